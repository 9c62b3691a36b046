/*
 * Checks the typed number in three steps, and the first failed check shows its own error and
 * stops. Only a number that passes all three is logged as an analytics event. The ad manager then
 * gets a callback that builds and starts the detail screen once the ad step completes.
 */
package dialer;

import android.content.Intent;
import android.view.View;

import com.solrero.alrirel.std.LocalSTDAdvanced;
import com.solrero.alrirel.std.LocalSTD_Detail;

import ads.AdManager;
import app.location.Messages;

/**
 * Search button of LocalSTDAdvanced: checks the typed local number, then (after the interstitial)
 * opens LocalSTD_Detail with the country, city and number under the screens' literal extra keys.
 */
public final class CallClickListener implements View.OnClickListener {
    /**
     * Shortest number accepted: "12345" fails with Invalid Number, while "123456" passes.
     */
    public static final int MIN_DIGITS = 6;

    public final LocalSTDAdvanced activity;
    public final String countryName;
    public final String countryCode;
    public final String cityName;
    public final String cityCode;

    public CallClickListener(LocalSTDAdvanced activity, String countryName, String countryCode, String cityName, String cityCode) {
        this.activity = activity;
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.cityName = cityName;
        this.cityCode = cityCode;
    }

    @Override
    public final void onClick(View view) {
        CharSequence text = activity.binding.phoneNumberInput.getText();
        // Missing text counts as empty, and trimming means " 123456 " passes while "   " gives
        // Empty.
        String number = text == null ? "" : text.toString().trim();
        if (number.isEmpty()) {
            activity.showError("Empty");
            return;
        }
        // Only digits are allowed, so "+92 123456" or "12-3456" gives Invalid input.
        if (!number.matches("\\d+")) {
            activity.showError("Invalid input");
            return;
        }
        if (number.length() < MIN_DIGITS) {
            activity.showError("Invalid Number");
            return;
        }
        Messages.logAnalyticsEvent(activity, " Number Searched in -> Local STD activity");
        // The intent is built inside the callback, so the detail screen opens only after the ad
        // step; it captures the number that was checked.
        AdManager.getInstance().showAd(activity, () -> {
            Intent intent = new Intent(activity, LocalSTD_Detail.class);
            intent.putExtra("PAKISTAN", countryName);
            intent.putExtra("+92", countryCode);
            intent.putExtra("CURRENT_CITY", cityName);
            intent.putExtra("CURRENT_CITY_CODE", cityCode);
            intent.putExtra("+92 000 0000", number);
            // The city coordinates are read from the activity when the callback runs, not when
            // this listener was created.
            intent.putExtra("CURRENT_CITY_LAT_LNG", activity.CurrentCityLatLng);
            activity.startActivity(intent);
        });
    }
}
