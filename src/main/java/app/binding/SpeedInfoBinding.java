/*
 * Binds a trip summary screen made of a map fragment with a route overlay, a focus button, a
 * distance text and three included info panels inflated from layout_speed_info. executeBindings
 * reads the SpeedInfoViewModel's track LiveData and writes average speed, distance and max speed
 * into the left, center and right panels, and elapsed time into distanceText. On a full
 * invalidation it also fills the panels' fixed labels. The panels are child bindings, so
 * invalidation, lifecycle owner, pending checks and execution are forwarded to each of them. A
 * click on the focus button comes back through onClick, which zooms the activity's map to the
 * recorded path.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.callback.ClickCallbackListener;
import app.log.EventLogger;
import com.google.android.gms.maps.GoogleMap;
import app.track2.Track;
import app.viewmodel.SpeedInfoViewModel;

import com.solrero.alrirel.speedometer.history_ui.TrackMapActivity;
import com.amalbit.trail.RouteOverlayView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.live.mobile.location.tracker.R;

import java.util.List;

public final class SpeedInfoBinding extends TrackMapBinding implements ClickCallbackListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray sViewsWithIds;
    public final FloatingActionButton mboundView1;
    public final ClickCallbackListener mCallback8;
    /**
     * Bits: 1 left panel, 2 track LiveData, 4 right panel, 8 center panel, 0x10 listener, 0x20
     * view model, 0x40 full rebind set by invalidateAll. Starting at -1 sets them all.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots 3, 4 and 5 each inflate layout_speed_info as a separate BaseDetailBinding, and this
        // slot order decides which one becomes left, center and right.
        sIncludes.setIncludes(0, new String[]{"layout_speed_info", "layout_speed_info", "layout_speed_info"}, new int[]{3, 4, 5}, new int[]{R.layout.layout_speed_info, R.layout.layout_speed_info, R.layout.layout_speed_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 6);
        sViewsWithIds.put(R.id.routeOverlayView, 7);
        sViewsWithIds.put(R.id.flowInfo, 8);
        sViewsWithIds.put(R.id.layoutDuration, 9);
        sViewsWithIds.put(R.id.tvDurationTitle, 10);
    }

    public SpeedInfoBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: root at 0, focus button at 1, distance text at 2, the three included panels at
        // 3 to 5 and the ids 6 to 10 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private SpeedInfoBinding(DataBindingComponent bindingComponent, View root, Object[] os) {
        // leftInfo, centerInfo and rightInfo come from slots 3, 4 and 5, and distanceText from
        // slot 2. Because the base constructor sets these fields, the null checks and setTag calls
        // below can read them.
        super(bindingComponent, root, (BaseDetailBinding) os[3], (BaseDetailBinding) os[4], (BaseDetailBinding) os[5], (RouteOverlayView) os[7], (AppCompatTextView) os[2]);
        Flow flow = (Flow) os[8];
        BaseDetailBinding mapControlButton = (BaseDetailBinding) os[3];
        BaseDetailBinding mapControlButton1 = (BaseDetailBinding) os[4];
        ConstraintLayout constraintLayout = (ConstraintLayout) os[9];
        BaseDetailBinding mapControlButton2 = (BaseDetailBinding) os[5];
        FragmentContainerView fragmentContainerView = (FragmentContainerView) os[6];
        RouteOverlayView routeOverlayView = (RouteOverlayView) os[7];
        AppCompatTextView appCompatTextView = (AppCompatTextView) os[2];
        AppCompatTextView appCompatTextView1 = (AppCompatTextView) os[10];
        // Attaches each panel to this binding as its container, so a rebind the panel requests is
        // routed through this binding. The null check skips a panel the layout did not inflate.
        if (leftInfo != null) {
            setContainedBinding(leftInfo);
        }
        if (centerInfo != null) {
            setContainedBinding(centerInfo);
        }
        if (rightInfo != null) {
            setContainedBinding(rightInfo);
        }
        ((ConstraintLayout) os[0]).setTag(null);
        mboundView1 = (FloatingActionButton) os[1];
        mboundView1.setTag(null);
        distanceText.setTag(null);
        setRootTag(root);
        // Focus button callback with id 1. onClick does not look at the id because this binding
        // has only one callback.
        mCallback8 = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Panels keep their own dirty state, so each one is asked as well, and the first one with
        // pending work ends the check.
        if (leftInfo.hasPendingBindings()) {
            return true;
        }
        if (centerInfo.hasPendingBindings()) {
            return true;
        }
        if (rightInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is only the full-rebind bit. Because executeBindings tests the track mask 0x62
            // (0x40 | 0x20 | 0x2), 64 alone refreshes both the track texts and the fixed labels.
            mDirtyFlags = 64L;
        }
        // Panels are invalidated too, so their own bindings rerun when executeBindingsOn reaches
        // them.
        leftInfo.invalidateAll();
        centerInfo.invalidateAll();
        rightInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 left panel, 1 track LiveData (registered in executeBindings), 2 right
        // panel, 3 center panel. Each handler sets its own dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeLeftControl((BaseDetailBinding) object, fieldId);
            case 1:
                return onChangeViewModelTrack((LiveData<Track>) object, fieldId);
            case 2:
                return onChangeRightControl((BaseDetailBinding) object, fieldId);
            case 3:
                return onChangeCenterControl((BaseDetailBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTrack(LiveData<Track> changedValue, int changeStatus) {
        // field id 0 stands for a change of all properties
        if ((changeStatus == 0)) {
            synchronized (this) {
                // Bit 2 is inside the 0x62 mask, so a new track value refreshes the four texts on
                // the next pass.
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftControl(BaseDetailBinding changedValue, int changeStatus) {
        if ((changeStatus == 0)) {
            synchronized (this) {
                // Bit 1 is outside every mask tested in executeBindings, so it only makes
                // hasPendingBindings true until the next pass.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRightControl(BaseDetailBinding changedValue, int changeStatus) {
        if ((changeStatus == 0)) {
            synchronized (this) {
                // Bit 4 likewise falls outside the masks in executeBindings.
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCenterControl(BaseDetailBinding changedValue, int changeStatus) {
        if ((changeStatus == 0)) {
            synchronized (this) {
                // Bit 8 is also outside those masks and only marks the binding as pending.
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        leftInfo.setLifecycleOwner(lifecycleOwner);
        centerInfo.setLifecycleOwner(lifecycleOwner);
        rightInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setListener(TrackMapActivity.TrackMapHandler Listener) {
        // Bit 0x10 is in no mask tested by executeBindings. onClick reads mListener when a click
        // arrives, so a new listener takes effect without a rebind.
        mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(SpeedInfoViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is inside 0x62, so setting a view model rereads its track and moves the
            // LiveData registration.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes that arrive during the pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String strValue;
        String strValue2;
        String strValue3;
        String strValue4;
        LiveData<Track> liveTrack = null;
        String stringResult = null;
        Track track = null;
        SpeedInfoViewModel viewModel = mViewModel;
        // Runs when the track value, the view model or a full rebind is dirty. For example, after
        // setViewModel dirtyFlags is 0x20, and 0x20 & 0x62 is nonzero, so the track is reread.
        if ((dirtyFlags & 0x62) != 0) {
            if (viewModel != null) {
                liveTrack = viewModel.track;
            }
            // Registers under local field 1 even when liveTrack is null, which drops any observer
            // on an earlier LiveData. A later value change reaches onChangeViewModelTrack.
            updateLiveDataRegistration(1, liveTrack);
            if (liveTrack != null) {
                track = liveTrack.getValue();
            }
            // A missing view model, LiveData or value leaves all four strings null, and those
            // nulls are what the panels and distanceText receive below.
            if (track != null) {
                stringResult = track.getAvgSpeedText();
                strValue2 = track.getMaxSpeedText();
                String str3 = track.getDistanceText();
                String str4 = track.getElapsedTimeText();
                // Mapping: average speed goes to the left panel, distance to the center, max speed
                // to the right, and elapsed time to distanceText.
                strValue4 = stringResult;
                strValue3 = str4;
                strValue = str3;
            } else {
                strValue3 = null;
                strValue4 = null;
                strValue = null;
                strValue2 = null;
            }
        } else {
            strValue3 = null;
            strValue4 = null;
            strValue = null;
            strValue2 = null;
        }
        // The fixed labels and the click listener do not depend on the view model, so they are set
        // only on a full rebind.
        if ((dirtyFlags & 64) != 0) {
            leftInfo.setPrimaryText(getRoot().getResources().getString(R.string.avg_speed));
            leftInfo.setSecondaryText(getRoot().getResources().getString(R.string.kmph));
            centerInfo.setPrimaryText(getRoot().getResources().getString(R.string.distance));
            centerInfo.setSecondaryText(getRoot().getResources().getString(R.string.km));
            rightInfo.setPrimaryText(getRoot().getResources().getString(R.string.max_speed));
            rightInfo.setSecondaryText(getRoot().getResources().getString(R.string.kmph));
            mboundView1.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x62) != 0) {
            leftInfo.setTertiaryText(strValue4);
            centerInfo.setTertiaryText(strValue);
            rightInfo.setTertiaryText(strValue2);
            TextViewBindingAdapter.setText(distanceText, strValue3);
        }
        // Runs each panel's pending bindings after its texts were set above, so the new values
        // reach the panel views within this pass.
        executeBindingsOn(leftInfo);
        executeBindingsOn(centerInfo);
        executeBindingsOn(rightInfo);
    }

    @Override
    public final void onClick(int n) {
        TrackMapActivity.TrackMapHandler trackListener = mListener;
        boolean triggered = false;
        // Clicks that arrive before setListener has supplied a handler are dropped.
        if (trackListener != null) {
            triggered = true;
        }
        if (triggered) {
            EventLogger.INSTANCE.log("Focus clicked");
            TrackMapActivity activity = trackListener.activity;
            List<LatLng> points = activity.trackPoints;
            // Zooms only once the activity has both track points and a map. Otherwise the click is
            // just logged.
            if (points != null) {
                GoogleMap wrapper = activity.googleMap;
                if (wrapper != null) {
                    TrackMapActivity.zoomToPath(activity, points, wrapper);
                    return;
                }
            }
        }
    }
}
