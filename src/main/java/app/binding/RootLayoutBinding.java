/*
 * Binds a layout whose only mapped view is its root ConstraintLayout, holding no data and keeping
 * one pending flag that invalidateAll() sets and executeBindings() clears.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.mobile.location.tracker.R;

/**
 * Root Layout Binding
 */
@SuppressWarnings("unchecked")
public final class RootLayoutBinding extends BaseViewBinding {

    /**
     * All bits are set until the constructor's invalidateAll() replaces them with 0x1.
     */
    public long pendingFlags = -1;

    public RootLayoutBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // One slot and no id table means mapBindings fills only slot 0, with the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RootLayoutBinding(final androidx.databinding.DataBindingComponent bindingComponent,
                              final View root, final Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No field is ever observed, so every change id returns false.
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
