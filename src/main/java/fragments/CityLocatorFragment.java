/*
 * Fragment that only inflates the city locator layout and keeps the inflated view in rootView.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.live.mobile.location.tracker.R;

import androidx.fragment.app.Fragment;

public class CityLocatorFragment extends Fragment {    public View rootView;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        rootView = inflater.inflate(R.layout.fragment_city_locator, container, false);
        return rootView;
    }
}
