/*
 * Base binding that exposes one ViewGroup container and reserves no observable-field slots for
 * subclasses.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBinding {
    @NonNull
    public final ViewGroup container;

    public ContainerBindingBase(final Object dataBindingComponent, @NonNull final View view, @NonNull final ViewGroup container) {
        super(dataBindingComponent, view, 0);
        this.container = container;
    }
}
