/*
 * Declares the views of a track map layout and the listener and view-model variables a subclass
 * sets through abstract setters. The views are three nested BaseDetailBinding panels, a
 * RouteOverlayView and a distance text. The 4 passed to ViewDataBinding reserves four local slots
 * for observed fields.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SpeedInfoViewModel;

import com.solrero.alrirel.speedometer.history_ui.TrackMapActivity.TrackMapHandler;
import com.amalbit.trail.RouteOverlayView;

public abstract class TrackMapBinding extends ViewDataBinding {

    @NonNull
    public final BaseDetailBinding centerInfo;

    @NonNull
    public final AppCompatTextView distanceText;

    @NonNull
    public final BaseDetailBinding leftInfo;

    @NonNull
    public final RouteOverlayView map;

    @NonNull
    public final BaseDetailBinding rightInfo;

    public TrackMapHandler mListener;

    public SpeedInfoViewModel mViewModel;

    /**
     * Parameter order differs from field order, with map coming before distanceText here. Callers
     * must pass the views in this parameter order; the three BaseDetailBinding panels share a
     * type, so swapping them still compiles.
     */
    public TrackMapBinding(Object bindingComponent, View root, BaseDetailBinding centerInfo, BaseDetailBinding leftInfo, BaseDetailBinding rightInfo, RouteOverlayView map, AppCompatTextView distanceText) {
        super(bindingComponent, root, 4);
        this.centerInfo = centerInfo;
        this.distanceText = distanceText;
        this.leftInfo = leftInfo;
        this.map = map;
        this.rightInfo = rightInfo;
    }

    public abstract void setListener(@Nullable TrackMapHandler listener);

    public abstract void setViewModel(@Nullable SpeedInfoViewModel viewModel);
}
