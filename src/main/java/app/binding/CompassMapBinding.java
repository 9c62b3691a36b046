/*
 * Holds typed references to four views of a data-binding layout, so callers can reach them without
 * searching the view tree. A subclass finds the views and supplies the binding logic.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CompassMapBinding extends ViewDataBinding {
    public final ConstraintLayout compassMapLayout;
    public final TextView compassTextView;
    public final AppCompatTextView headingText;
    public final ImageView horizontalLines;

    public CompassMapBinding(Object bindingComponent, View root, TextView compassTextView, AppCompatTextView headingText,
            ImageView horizontalLines, ConstraintLayout compassMapLayout) {
        // The third argument, 0, tells ViewDataBinding that this binding observes no fields, so no
        // change listeners are registered.
        super(bindingComponent, root, 0);
        this.compassTextView = compassTextView;
        this.headingText = headingText;
        this.horizontalLines = horizontalLines;
        this.compassMapLayout = compassMapLayout;
    }
}
