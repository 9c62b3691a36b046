/*
 * Fragment that inflates the contact locator layout and keeps the root view in rootView; onCreate
 * only delegates to the superclass.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.live.mobile.location.tracker.R;

import androidx.fragment.app.Fragment;

public class ContactLocatorFragment extends Fragment {

    public View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // Inflated without attaching, because the fragment manager adds the returned view to
        // container.
        rootView = inflater.inflate(R.layout.fragment_contact_locator, container, false);

        return rootView;
    }
}
