/*
 * Watches the phone field of NumberLocatorOnMap and updates that activity's public state. Before
 * each edit it enables search once the new length reaches 8, and it hides the keyboard past 11.
 * After each edit it derives countryName: from the number's international prefix via
 * libphonenumber and the country picker, or else from defaultCountryName. It then always shows
 * that name as the second step of the progress bar.
 */
package app.locator;

import android.text.Editable;
import android.text.TextWatcher;

import com.solrero.alrirel.locator_on_map.NumberLocatorOnMap;
import com.kofigyan.stateprogressbar.StateProgressBar;

import io.michaelrocks.libphonenumber.android.NumberParseException;

import app.location.Messages;

import util.KeyboardUtils;


public final class PhoneTextWatcher implements TextWatcher {
  public final NumberLocatorOnMap activity;

  public PhoneTextWatcher(NumberLocatorOnMap numberLocatorOnMap) {
    this.activity = numberLocatorOnMap;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    Messages.logDebug("phoneTextWatcher", "afterTextChanged : " + s);
    Messages.logDebug("phoneTextWatcher", "CountryCodeName in before change : " + s.toString());
    String startchar = s.toString();
    boolean startsWith = startchar.startsWith("00");
    String plusStartChar = "+";
    // Only text starting with "00" or "+" is treated as international; anything else falls back to
    // the default country.
    if (!startsWith && !s.toString().startsWith(plusStartChar)) {
      this.activity.countryName = this.activity.defaultCountryName;
    } else {
      // Strip leading zeros and make sure the number has an international "+" prefix
      String toStartWith = s.toString().replaceFirst("^0+(?!$)", "");
      // Parsing with a null default region needs a leading "+": "0049151..." becomes "49151..."
      // and then "+49151...", giving country code 49.
      if (!toStartWith.startsWith(plusStartChar)) {
        String plus = "+";
        toStartWith = plus + toStartWith;
      }
      // If parsing fails the code stays 0, which libphonenumber maps to its unknown-region code,
      // and that code still goes to the picker.
      int countryCode = 0;
      try {
        countryCode = this.activity.phoneNumberUtil.parse(toStartWith, null).getCountryCode();
      } catch (NumberParseException e) {
        e.printStackTrace();
      }
      String regionCode = this.activity.phoneNumberUtil.getRegionCodeForCountryCode(countryCode);
      this.activity.countryCodePicker.setDefaultCountryUsingNameCode(regionCode);
      String defaultCountryName = this.activity.countryCodePicker.getDefaultCountryName();
      this.activity.countryName = defaultCountryName;
      Messages.logDebug("currentCountry", "Final name in NumberLocator on Map: " + this.activity.defaultCountryName);
    }
    // Runs on every edit in both branches, resetting the bar to step one with Network, the country
    // name, city and street as its four labels.
    this.activity.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
    String[] stateDescriptionData = new String[4];
    stateDescriptionData[0] = "Network";
    String countryName = this.activity.countryName;
    stateDescriptionData[1] = countryName;
    stateDescriptionData[2] = "city";
    stateDescriptionData[3] = "street";
    this.activity.stateProgressBar.setStateDescriptionData(stateDescriptionData);
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    Messages.logDebug("phoneTextWatcher", "beforeTextChanged : " + count);
    // The length the text will have after this change. 8 or more enables search; more than 11
    // also hides the keyboard.
    int length = s.length() - count + after;
    int threshold = 8;
    if (length < threshold)
      return;
    this.activity.searchButton.setEnabled(true);
    threshold = 11;
    if (length > threshold) {
      KeyboardUtils.hideKeyboard(this.activity, this.activity.phoneEditText);
    }
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    Messages.logDebug("phoneTextWatcher", "onTextChanged : " + count);
  }
}
