/*
 * Holds an icon, an edit text and a button as final fields. Unlike the other bindings here, it
 * does not extend ViewDataBinding and has no binding logic.
 */
package app.binding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PhoneInputBinding {
    public final ImageView phoneIcon;
    public final AppCompatEditText phoneInputEditText;
    public final AppCompatButton phoneSubmitButton;
    public PhoneInputBinding(ConstraintLayout rootView, ImageView phoneIcon, AppCompatEditText phoneInputEditText, AppCompatButton phoneSubmitButton) {
        this.phoneIcon = phoneIcon;
        this.phoneInputEditText = phoneInputEditText;
        this.phoneSubmitButton = phoneSubmitButton;
    }

}
