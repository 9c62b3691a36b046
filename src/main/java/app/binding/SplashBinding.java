/*
 * Binds the splash layout without binding any data. mapBindings fills nine slots, the root
 * ConstraintLayout at 0 and the eight ids of sViewsWithIds at 1 to 8, but only the root is
 * touched. A single pending flag is set in invalidateAll() and cleared in executeBindings().
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.mobile.location.tracker.R;

/**
 * Splash Binding
 */
@SuppressWarnings("unchecked")
public final class SplashBinding extends BaseViewBinding {

    /**
     * Slots are numbered from 1 because slot 0 is reserved for the root, which is why nine slots
     * are requested.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.glTop, 1);
        viewsWithIds.put(R.id.splashAnimationLottie, 2);
        viewsWithIds.put(R.id.glMid, 3);
        viewsWithIds.put(R.id.appName, 4);
        viewsWithIds.put(R.id.appDesc, 5);
        viewsWithIds.put(R.id.progressBar, 6);
        viewsWithIds.put(R.id.progressText, 7);
        viewsWithIds.put(R.id.ads_text, 8);
        sViewsWithIds = viewsWithIds;
    }

    /**
     * Every bit is set until the constructor calls invalidateAll(), which leaves only 0x1.
     */
    public long pendingFlags = -1;

    public SplashBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SplashBinding(final androidx.databinding.DataBindingComponent bindingComponent,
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

    /**
     * With nothing observed, each field id returns false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
        }
    }

    /**
     * There is nothing to bind, so a pass only marks the binding clean for hasPendingBindings().
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
