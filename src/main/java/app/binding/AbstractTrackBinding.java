/*
 * Base for a data-binding class over a track card. It holds the card, its action button, five text
 * views for date, duration, distance unit, speed and speed unit, and two plain Views, all fixed at
 * construction. It also has public slots for a Track and a TrackerViewModel, which subclasses fill
 * through the two abstract setters.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.track2.Track;
import app.viewmodel.TrackerViewModel;

public abstract class AbstractTrackBinding extends ViewDataBinding {
    /**
     * Assigned once in the static block below; with no initializer here, it is not a compile-time
     * constant.
     */
    public static final int DEFAULT_VALUE;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final View bottomView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView speedText;
    @NonNull
    public final AppCompatTextView speedUnitText;
    @NonNull
    public final AppCompatTextView distanceUnitText;
    public Track mPrimaryInfo;
    public TrackerViewModel mSecondaryInfo;
    @NonNull
    public final View selectedView;
    @NonNull
    public final AppCompatTextView dateText;
    @NonNull
    public final AppCompatTextView durationText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters are positional, and six share the AppCompatTextView type, so swapping two of them
     * still compiles but stores the wrong view in each field.
     */
    public AbstractTrackBinding(
            Object dataBindingComponent,
            View root,
            View bottomView,
            AppCompatButton actionButton,
            CardView cardView,
            AppCompatTextView dateText,
            AppCompatTextView durationText,
            AppCompatTextView distanceUnitText,
            AppCompatTextView speedText,
            AppCompatTextView speedUnitText,
            View selectedView
    ) {
        // The third argument reserves one observable-field slot, so a subclass may register one
        // LiveData or observable under local id 0.
        super(
                dataBindingComponent,
                root,
                1
        );
        this.bottomView = bottomView;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.dateText = dateText;
        this.durationText = durationText;
        this.distanceUnitText = distanceUnitText;
        this.speedText = speedText;
        this.speedUnitText = speedUnitText;
        this.selectedView = selectedView;
    }

    public abstract void setTrack(@Nullable Track track);

    public abstract void setViewModel(@Nullable TrackerViewModel viewModel);
}
