/*
 * Declares the final view references of a caller details card for a data-binding subclass to fill
 * from its inflated layout. These include a circular image, a progress bar, two buttons and three
 * texts, and none of them change after construction.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class AbstractCallerCardBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final CircularImageView circularImage;
    public final ConstraintLayout contentLayout;
    public final AppCompatTextView countryText;
    public final View divider;
    public final AppCompatImageView image;
    public final AppCompatButton mapButton;
    public final AppCompatTextView nameText;
    public final AppCompatTextView numberText;
    public final ProgressBar progressBar;
    public final AppCompatTextView title;

    /**
     * Views are assigned by parameter position, not field order: image, title, actionButton,
     * circularImage, divider, then the name, number and country texts, then contentLayout,
     * progressBar and finally mapButton. Two views of the same type passed in swapped positions
     * bind to the wrong fields without any error.
     */
    public AbstractCallerCardBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatButton appCompatButton, CircularImageView circularImageView, View view2, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, ConstraintLayout constraintLayout, ProgressBar progressBar, AppCompatButton appCompatButton2) {
        super(obj, view, 0);
        this.image = appCompatImageView;
        this.title = appCompatTextView;
        this.actionButton = appCompatButton;
        this.circularImage = circularImageView;
        this.divider = view2;
        this.nameText = appCompatTextView2;
        this.numberText = appCompatTextView3;
        this.countryText = appCompatTextView4;
        this.contentLayout = constraintLayout;
        this.progressBar = progressBar;
        this.mapButton = appCompatButton2;
    }
}
