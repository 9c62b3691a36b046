/*
 * Minimal binding base that passes only the root view to ViewDataBinding, with no views or
 * observable fields.
 */
package app.binding;

import android.view.View;

public abstract class BaseViewBinding extends androidx.databinding.ViewDataBinding {

    public BaseViewBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
