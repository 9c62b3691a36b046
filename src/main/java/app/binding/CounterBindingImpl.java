/*
 * Binding for the counter layout. mapBindings fills a three-slot array: the root plus the two ids
 * in the table. The private constructor passes slot 2 as incrementButton and slot 1 as
 * shouldShowView. With no variables, executeBindings only clears the dirty flag that invalidateAll
 * sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.live.mobile.location.tracker.R;

public final class CounterBindingImpl extends CounterBinding {

    public static final SparseIntArray viewIdIndex;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        sparseIntArray.put(R.id.shouldShowTV, 1);
        viewIdIndex.put(R.id.incrementButton, 2);
    }

    public CounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Views are mapped once and handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    private CounterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the button first, so the slots go in reverse order. Swapping them would
        // throw ClassCastException, since slot 1 holds a text view, not a button.
        super(bindingComponent, root, (AppCompatButton) bindings[2], (AppCompatTextView) bindings[1]);
        // This value is overwritten by invalidateAll(), which sets it to 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets DataBindingUtil.getBinding
        // find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                // This is also true for the constructor's -1, so the binding stays pending until
                // executeBindings first runs.
                return true;
            }
            return false;
        }
    }

    /**
     * Marks the single bit dirty under the lock before calling requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
