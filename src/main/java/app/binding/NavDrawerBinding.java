/*
 * Holds typed references to nine ConstraintLayout views of a data-binding layout, each set once by
 * the constructor. A subclass maps the views and supplies the binding logic.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NavDrawerBinding extends ViewDataBinding {
    public final ConstraintLayout navAppIntro;
    public final ConstraintLayout navAppLan;
    public final ConstraintLayout navCompass;
    public final ConstraintLayout navContactLocator;
    public final ConstraintLayout navInternationalLocator;
    public final ConstraintLayout navLocalLocator;
    public final ConstraintLayout navNumberLocator;
    public final ConstraintLayout navPrivacy;
    public final ConstraintLayout navShareLiveLocation;

    /**
     * All nine parameters share one type, so the compiler cannot catch two views passed in swapped
     * order; callers must keep the exact sequence shown.
     */
    public NavDrawerBinding(Object bindingComponent, View root, ConstraintLayout navAppIntro, ConstraintLayout navAppLan,
            ConstraintLayout navCompass, ConstraintLayout navContactLocator, ConstraintLayout navInternationalLocator,
            ConstraintLayout navLocalLocator, ConstraintLayout navNumberLocator, ConstraintLayout navPrivacy,
            ConstraintLayout navShareLiveLocation) {
        // 0 means no observable fields are registered with ViewDataBinding.
        super(bindingComponent, root, 0);
        this.navAppIntro = navAppIntro;
        this.navAppLan = navAppLan;
        this.navCompass = navCompass;
        this.navContactLocator = navContactLocator;
        this.navInternationalLocator = navInternationalLocator;
        this.navLocalLocator = navLocalLocator;
        this.navNumberLocator = navNumberLocator;
        this.navPrivacy = navPrivacy;
        this.navShareLiveLocation = navShareLiveLocation;
    }
}
