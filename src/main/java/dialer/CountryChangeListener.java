package dialer;

import android.widget.ArrayAdapter;

import com.hbb20.CountryCodePicker;
import com.solrero.alrirel.std.LocalSTDMiddle;

import app.binding.LocatorBinding;

/**
 * Reloads the city list of LocalSTDMiddle when another country is picked. The three parallel
 * city lists are cleared first so the spinner only holds the new country's cities.
 */
public final class CountryChangeListener implements CountryCodePicker.OnCountryChangeListener {
    public final LocalSTDMiddle activity;
    /** One-element holder of the current English country name, shared with the screen. */
    public final String[] countryName;

    public CountryChangeListener(LocalSTDMiddle activity, String[] countryName) {
        this.activity = activity;
        this.countryName = countryName;
    }

    @Override
    public final void onCountrySelected() {
        LocatorBinding binding = activity.binding;
        countryName[0] = binding.ccp.getSelectedCountryEnglishName();

        activity.cityNames.clear();
        activity.cityDialCodes.clear();
        activity.cityLatLngs.clear();
        activity.selectedCityName = "";
        activity.selectedCityDialCode = "";
        activity.selectedCityLatLng = "";

        activity.loadCityFile(countryName[0]);

        ArrayAdapter<?> adapter = (ArrayAdapter<?>) binding.cityNameAutoComplete.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The spinner reports a selection (and enables the button) once it has cities again.
        binding.findISDBtn.setEnabled(false);
        if (!activity.cityNames.isEmpty()) {
            binding.cityNameAutoComplete.setSelection(0, false);
            activity.selectedCityName = activity.cityNames.get(0);
            activity.selectedCityDialCode = activity.cityDialCodes.get(0);
            activity.selectedCityLatLng = activity.cityLatLngs.get(0);
            binding.findISDBtn.setEnabled(true);
        }
    }
}
