/*
 * Declares an abstract data-binding base that holds thirteen views of a compass-style layout as
 * public final fields. A subclass supplies the views through the constructor, which stores each
 * one as is and registers no observable fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for compass layouts
 */
public abstract class CompassLayoutBase extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout titleLayout;
    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final TextView headingText;
    public final ProgressBar progressBar2;
    public final RecyclerView listView;
    public final TextView captionText;
    public final FrameLayout fragmentContainer;
    public final AppCompatTextView fabText;
    public final ImageView fabIcon;
    public final ConstraintLayout bottomLayout;
    public final ImageView pointerIcon;

    /**
     * Arguments are stored by position with no null checks, so a subclass must pass views in
     * exactly this order; a null argument leaves that field null for the life of the binding.
     */
    public CompassLayoutBase(final Object bindingComponent, final View root,
                                final ConstraintLayout titleLayout, final ProgressBar progressBar,
                                final ConstraintLayout contentLayout, final ConstraintLayout headerLayout,
                                final TextView headingText, final ProgressBar progressBar2,
                                final RecyclerView listView, final TextView captionText,
                                final FrameLayout fragmentContainer, final AppCompatTextView fabText,
                                final ImageView fabIcon, final ConstraintLayout bottomLayout,
                                final ImageView pointerIcon) {
        // The 0 is the local field count, so this binding has no slots in which observable data
        // could be registered.
        super(bindingComponent, root, 0);
        this.titleLayout = titleLayout;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.headingText = headingText;
        this.progressBar2 = progressBar2;
        this.listView = listView;
        this.captionText = captionText;
        this.fragmentContainer = fragmentContainer;
        this.fabText = fabText;
        this.fabIcon = fabIcon;
        this.bottomLayout = bottomLayout;
        this.pointerIcon = pointerIcon;
    }
}
