/*
 * Binds a route search layout whose views are located by mapBindings and passed to
 * EditNumberBinding by slot index. The layout carries no expressions or observed fields, so the
 * dirty flag only records that invalidateAll has asked for a rebind that executeBindings has not
 * yet run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.live.mobile.location.tracker.R;
import com.alrirel.au.views.GenericNativeAdView;

public final class RouteSearchBinding extends EditNumberBinding {
    /**
     * Filled by the static block during class initialization, which Java completes before either
     * constructor can read it. Ids take slots 1 to 18, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.nativeAd, 1);
        sViewsWithIds.put(R.id.currentLocationTv_id, 2);
        sViewsWithIds.put(R.id.destinationETV, 3);
        sViewsWithIds.put(R.id.what_route, 4);
        sViewsWithIds.put(R.id.car_route_id, 5);
        sViewsWithIds.put(R.id.car_tint_route, 6);
        sViewsWithIds.put(R.id.cycle_route_id, 7);
        sViewsWithIds.put(R.id.bike_tint_route, 8);
        sViewsWithIds.put(R.id.walk_route_id, 9);
        sViewsWithIds.put(R.id.walk_tint_route, 10);
        sViewsWithIds.put(R.id.searchLocation, 11);
        sViewsWithIds.put(R.id.howToUseTV, 12);
        sViewsWithIds.put(R.id.currentLocTV, 13);
        sViewsWithIds.put(R.id.howToUseDesc, 14);
        sViewsWithIds.put(R.id.descLocTV, 15);
        sViewsWithIds.put(R.id.descLocDesc, 16);
        sViewsWithIds.put(R.id.iconsTV, 17);
        sViewsWithIds.put(R.id.iconsTVDesc, 18);
    }

    public RouteSearchBinding(
            @NonNull final DataBindingComponent dataBindingComponent,
            @NonNull final View view) {
        // 19 slots fit indices 0 through 18; any id absent from the layout leaves its slot null.
        this(
                dataBindingComponent,
                view,
                mapBindings(
                        dataBindingComponent,
                        view,
                        19,
                        null,
                        sViewsWithIds));
    }

    private RouteSearchBinding(
            final DataBindingComponent dataBindingComponent,
            final View view,
            final Object[] mapBindings) {
        // The base takes these views in its own positional order, not slot order: slot 8 comes
        // first and the root from slot 0 is the seventh view. Several arguments share a type, so
        // an index slip compiles silently.
        super(
                dataBindingComponent,
                view,
                (AppCompatImageView) mapBindings[8],
                (ConstraintLayout) mapBindings[5],
                (AppCompatImageView) mapBindings[6],
                (AppCompatTextView) mapBindings[2],
                (ConstraintLayout) mapBindings[7],
                (AppCompatEditText) mapBindings[3],
                (ConstraintLayout) mapBindings[0],
                (AppCompatButton) mapBindings[11],
                (ConstraintLayout) mapBindings[9],
                (AppCompatImageView) mapBindings[10]
        );
        // Set before invalidateAll narrows it to 1, so the binding reports pending work from
        // construction onward.
        this.mDirtyFlags = -1L;
        final AppCompatTextView currentLocText = (AppCompatTextView) mapBindings[13];
        final AppCompatTextView descLocDesc = (AppCompatTextView) mapBindings[16];
        final AppCompatTextView descLocText = (AppCompatTextView) mapBindings[15];
        final AppCompatTextView howToUseDesc = (AppCompatTextView) mapBindings[14];
        final AppCompatTextView howToUseText = (AppCompatTextView) mapBindings[12];
        final AppCompatTextView iconsText = (AppCompatTextView) mapBindings[17];
        final AppCompatTextView iconsDesc = (AppCompatTextView) mapBindings[18];
        final GenericNativeAdView nativeAd = (GenericNativeAdView) mapBindings[1];
        final ConstraintLayout routeTypeLayout = (ConstraintLayout) mapBindings[4];
        // Clears the tag that mapBindings used to place topEditLayout, then registers this binding
        // on the root view under R.id.dataBinding.
        this.topEditLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; requestRebind schedules executeBindings to
            // clear it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(
            final int n,
            @Nullable final Object o,
            final int n2) {
        // No LiveData or observables are registered, so a change never requires a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flag only; no view values are bound from expressions.
            this.mDirtyFlags = 0L;
        }
    }
}
