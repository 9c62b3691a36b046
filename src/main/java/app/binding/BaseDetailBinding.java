/*
 * Abstract data-binding base for a detail row. It holds three text views, fixed at construction,
 * and three text values whose setters each subclass must supply.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDetailBinding extends ViewDataBinding {
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public String mSecondaryText;
    public String mTertiaryText;
    public final AppCompatTextView valueView;
    public String primaryText;

    public BaseDetailBinding(Object _bindingComponent, View _root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView valueView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    /**
     * Subclasses decide how each setter stores its value and whether it schedules a rebind; the
     * text fields here are plain mutable fields, unlike the final view references.
     */
    public abstract void setPrimaryText(String primaryText);

    public abstract void setSecondaryText(String secondaryText);

    public abstract void setTertiaryText(String tertiaryText);
}
