/*
 * Holds typed references to a country code picker, a spinner, a button and the root layout of a
 * data-binding layout. A subclass finds the views and supplies the binding logic.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hbb20.CountryCodePicker;

import androidx.databinding.ViewDataBinding;

public abstract class LocatorBinding extends ViewDataBinding {
    public final CountryCodePicker ccp;
    public final AppCompatSpinner cityNameAutoComplete;
    public final AppCompatButton findISDBtn;
    public final ConstraintLayout rootLayout;
    public LocatorBinding(Object _bindingComponent, View _root, CountryCodePicker ccp, AppCompatSpinner cityNameAutoComplete, AppCompatButton findISDBtn, ConstraintLayout rootLayout) {
        // Passing 0 means ViewDataBinding tracks no observable fields for this layout.
        super(_bindingComponent, _root, 0);
        this.ccp = ccp;
        this.cityNameAutoComplete = cityNameAutoComplete;
        this.findISDBtn = findISDBtn;
        this.rootLayout = rootLayout;
    }

}
