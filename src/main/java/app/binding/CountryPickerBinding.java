/*
 * Holds three views of a country-selection screen as final fields: a country code picker, a button
 * and a native ad view. They are set once in the constructor, and HowToUseBinding supplies them
 * from its mapped view array.
 */
package app.binding;

import android.view.View;

public abstract class CountryPickerBinding extends androidx.databinding.ViewDataBinding
	 {
	  

  

  

  

  	 public final androidx.appcompat.widget.AppCompatButton findISDBtn11 ;

  

  

   
public final com.hbb20.CountryCodePicker ccp ;

public final com.alrirel.au.views.GenericNativeAdView nativeInternationalId ;

  	
	public CountryPickerBinding(Object _bindingComponent, View view, com.hbb20.CountryCodePicker ccp, androidx.appcompat.widget.AppCompatButton findISDBtn11, com.alrirel.au.views.GenericNativeAdView nativeInternationalId) {
		super(_bindingComponent, view, 0);
        this.ccp = ccp;
        this.findISDBtn11 = findISDBtn11;
        this.nativeInternationalId = nativeInternationalId;
    }
}
