/*
 * Activity that inflates the dummy layout and, when its views are set up, gives the increment
 * button a ClickDispatcher built with this activity and index 0.
 */
package com.solrero.alrirel;

import base.ActivityHost;
import app.binding.CounterBinding;
import com.live.mobile.location.tracker.R;
import app.splash.ClickDispatcher;

public class DummyActivity extends ActivityHost<CounterBinding> {

    public static int sequence = 1;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_dummy;
    }

    @Override
    public final void initViews() {
        setClickListeners();
    }

    private void setClickListeners() {
        binding.incrementButton.setOnClickListener(new ClickDispatcher(this, 0));
    }

}
