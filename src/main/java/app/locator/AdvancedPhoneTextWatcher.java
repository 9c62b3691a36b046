/*
 * Watches the phone field of NumberLocatorOnMapAdvanced and writes its results straight into that
 * activity's public fields. Before each edit it enables the search button once the new length
 * reaches 8, and it hides the keyboard past 11. After each edit, a number starting with "00" or
 * "+" is resolved to a region through the activity's regionFromNumber and country picker, and the
 * picker's country name becomes emptyText. Any other text resets emptyText to currentIso.
 */
package app.locator;

import android.text.Editable;
import android.text.TextWatcher;

import com.solrero.alrirel.locator_on_map.NumberLocatorOnMapAdvanced;

import app.location.Messages;

import util.KeyboardUtils;

public final class AdvancedPhoneTextWatcher implements TextWatcher {
  public final NumberLocatorOnMapAdvanced activity;

  public AdvancedPhoneTextWatcher(NumberLocatorOnMapAdvanced numberLocatorOnMapAdvanced) {
    this.activity = numberLocatorOnMapAdvanced;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    Messages.logDebug("phoneTextWatcher", "afterTextChanged : " + s);
    Messages.logDebug("phoneTextWatcher", "CountryCodeName in before change : " + s.toString());
    String startchar = s.toString();
    boolean startsWith = startchar.startsWith("00");
    String plusStartChar = "+";
    if (!startsWith && !s.toString().startsWith(plusStartChar)) {
      this.activity.emptyText = this.activity.currentIso;
    } else {
      // Drops leading zeros but keeps a lone final zero: "0049151" becomes "49151", "+49151" is
      // unchanged, and "000" becomes "0".
      String toStartWith = s.toString().replaceFirst("^0+(?!$)", "");
      String replace = this.activity.regionFromNumber(toStartWith);
      this.activity.pendingNumber = replace;
      this.activity.countryCodePicker.setDefaultCountryUsingNameCode(this.activity.pendingNumber);
      String getDefaultCountryName = this.activity.countryCodePicker.getDefaultCountryName();
      this.activity.emptyText = getDefaultCountryName;
      Messages.logDebug("numberLocator", "Final name in TextWatcher : " + this.activity.emptyText);
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    Messages.logDebug("phoneTextWatcher", "beforeTextChanged : " + count);
    // The length the text will have after this change. At least 8 enables search; above 11 also
    // hides the keyboard.
    int length = s.length() - count + after;
    int threshold = 8;
    if (length < threshold)
      return;
    boolean enabled = true;
    // This watcher only ever enables the button; shortening the text does not disable it.
    this.activity.searchButton.setEnabled(enabled);
    threshold = 11;
    if (length > threshold) {
      NumberLocatorOnMapAdvanced numberLocatorOnMapAdvanced = this.activity;
      KeyboardUtils.hideKeyboard(numberLocatorOnMapAdvanced, this.activity.phoneEditText);
    }
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    Messages.logDebug("phoneTextWatcher", "onTextChanged : " + count);
  }
}
