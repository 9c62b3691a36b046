package base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's screens: inflates the screen's data-binding layout, keeps the binding and calls
 * the screen's init hook. Screens name the layout and init hooks under several names; each is here.
 */
public abstract class ActivityHost<B extends ViewDataBinding> extends AppCompatActivity {
    public B binding;
    public Activity hostActivity;
    public Context context;
    public Activity db;
    /** This screen, for callers that name it activity (set at construction). */
    public Activity activity = this;

    public int getLayoutResId() {
        return getLayoutId();
    }

    public int getLayoutId() {
        return 0;
    }

    public void initViews() {
    }

    public void setupViews() {
    }

    public void initializeViews() {
    }

    public void onReady() {
    }

    public B getBinding() {
        return binding;
    }

    public B requireBinding() {
        return binding;
    }

    public FragmentManager H() {
        return getSupportFragmentManager();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = this;
        context = this;
        db = this;
        binding = DataBindingUtil.setContentView(this, getLayoutResId());
        binding.setLifecycleOwner(this);
        initViews();
        setupViews();
        initializeViews();
        onReady();
    }
}
