/*
 * Base binding that holds twelve view references from one screen layout, so callers reach them as
 * final fields instead of looking them up. The subclass finds the views and passes them in.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class CountryPickerBindingBase extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView CountryCodeTvMiddle;
    @NonNull
    public final AppCompatImageView CountryFlagIVMiddle;
    @NonNull
    public final AppCompatTextView CountryTvMiddle;
    @NonNull
    public final AppCompatButton ShareNameBtnMap;
    @NonNull
    public final CircularImageView circularIvMiddleNumber;
    @NonNull
    public final View dividerLine;
    @NonNull
    public final AppCompatTextView nameTvMiddle;
    @NonNull
    public final AppCompatTextView networkTvMiddle;
    @NonNull
    public final AppCompatTextView numberTvMiddle;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar progressbarCenter;
    @NonNull
    public final AppCompatButton screenShotBtnMap;

    /**
     * Parameters follow the field declaration order, and the subclass fills them by slot index, so
     * reordering them here means remapping that call. The NonNull annotations are not enforced at
     * runtime, so a view absent from the layout arrives as null and is stored as is.
     */
    public CountryPickerBindingBase(final Object dataBindingComponent, @NonNull final View view, @NonNull final AppCompatTextView CountryCodeTvMiddle, @NonNull final AppCompatImageView CountryFlagIVMiddle, @NonNull final AppCompatTextView CountryTvMiddle, @NonNull final AppCompatButton ShareNameBtnMap, @NonNull final CircularImageView circularIvMiddleNumber, @NonNull final View dividerLine, @NonNull final AppCompatTextView nameTvMiddle, @NonNull final AppCompatTextView networkTvMiddle, @NonNull final AppCompatTextView numberTvMiddle, @NonNull final ConstraintLayout rootLayout, @NonNull final ProgressBar progressbarCenter, @NonNull final AppCompatButton screenShotBtnMap) {
        // Zero observable-field slots: the subclass binds no LiveData or observables.
        super(dataBindingComponent, view, 0);
        this.CountryCodeTvMiddle = CountryCodeTvMiddle;
        this.CountryFlagIVMiddle = CountryFlagIVMiddle;
        this.CountryTvMiddle = CountryTvMiddle;
        this.ShareNameBtnMap = ShareNameBtnMap;
        this.circularIvMiddleNumber = circularIvMiddleNumber;
        this.dividerLine = dividerLine;
        this.nameTvMiddle = nameTvMiddle;
        this.networkTvMiddle = networkTvMiddle;
        this.numberTvMiddle = numberTvMiddle;
        this.rootLayout = rootLayout;
        this.progressbarCenter = progressbarCenter;
        this.screenShotBtnMap = screenShotBtnMap;
    }
}
