// Stands in for androidx.databinding:viewbinding (not in this build): ViewBinding.
package androidx.viewbinding;

import android.view.View;

/** A type which binds the views in a layout; getRoot is the layout's outermost view. */
public interface ViewBinding {
    View getRoot();
}
