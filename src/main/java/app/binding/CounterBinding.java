/*
 * Abstract binding base for a small counter layout. It holds the layout's button and text view as
 * public final fields supplied by a subclass.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class CounterBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton incrementButton;

    public final AppCompatTextView shouldShowView;

    public CounterBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.incrementButton = appCompatButton;
        this.shouldShowView = appCompatTextView;
    }
}
