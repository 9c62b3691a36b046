/*
 * Binds the main dashboard layout. mapBindings walks the view tree once and fills a 43-slot array
 * indexed through sViewsWithIds, and twelve of those views are handed to ConstraintBinding. The
 * constructor then checks the toolbar's children, clears the mapping tags on two tagged views,
 * attaches this binding to the root and marks it dirty. There are no binding expressions or
 * observed fields, so the dirty flag only tracks whether a rebind was requested since the last
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.viewbinding.ViewBindings;
import com.live.mobile.location.tracker.R;

public final class MainBinding extends ConstraintBinding {

    /**
     * Id-to-slot table for mapBindings. Ids occupy slots 2 to 42; slots 0 and 1 are absent from
     * the table and are filled from the views' binding tags instead.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 during construction, then narrowed to 1 by invalidateAll; zero means no rebind is
     * pending.
     */
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.layout1, 3);
        sparseIntArray.put(R.id.dash_title_1, 4);
        sparseIntArray.put(R.id.locator_id, 5);
        sparseIntArray.put(R.id.iv111, 6);
        sparseIntArray.put(R.id.t_v_1, 7);
        sparseIntArray.put(R.id.t_v_2, 8);
        sparseIntArray.put(R.id.add_friend_id, 9);
        sparseIntArray.put(R.id.iv222, 10);
        sparseIntArray.put(R.id.tv_2_1, 11);
        sparseIntArray.put(R.id.tv_2_2, 12);
        sparseIntArray.put(R.id.mobile_number_location, 13);
        sparseIntArray.put(R.id.dash_imge1, 14);
        sparseIntArray.put(R.id.dash_title_2, 15);
        sparseIntArray.put(R.id.mainFlow2, 16);
        sparseIntArray.put(R.id.numberLocator_id, 17);
        sparseIntArray.put(R.id.iv1, 18);
        sparseIntArray.put(R.id.contactLocator_id, 19);
        sparseIntArray.put(R.id.iv2, 20);
        sparseIntArray.put(R.id.loacalStd_id, 21);
        sparseIntArray.put(R.id.iv5, 22);
        sparseIntArray.put(R.id.internationalIsd_id, 23);
        sparseIntArray.put(R.id.iv4, 24);
        sparseIntArray.put(R.id.secure_your_device, 25);
        sparseIntArray.put(R.id.dash_imge12, 26);
        sparseIntArray.put(R.id.dash_title_3, 27);
        sparseIntArray.put(R.id.mainFlow3, 28);
        sparseIntArray.put(R.id.find_my_phone_id, 29);
        sparseIntArray.put(R.id.iv10, 30);
        sparseIntArray.put(R.id.other_features, 31);
        sparseIntArray.put(R.id.dash_imge122, 32);
        sparseIntArray.put(R.id.dash_title_33, 33);
        sparseIntArray.put(R.id.mainFlow4, 34);
        sparseIntArray.put(R.id.liveLocation_id, 35);
        sparseIntArray.put(R.id.iv3, 36);
        sparseIntArray.put(R.id.compass_id, 37);
        sparseIntArray.put(R.id.iv6, 38);
        sparseIntArray.put(R.id.routeFinder_id, 39);
        sparseIntArray.put(R.id.iv7, 40);
        sparseIntArray.put(R.id.speedoMeter_id, 41);
        sparseIntArray.put(R.id.iv8, 42);
    }

    public MainBinding(
            @NonNull DataBindingComponent dataBindingComponent,
            @NonNull View view
    ) {
        // 43 slots cover indices 0 through 42; slot 2 holds the view with id toolbar, or null if
        // the layout lacks it.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 43, null, sViewsWithIds));
    }

    private MainBinding(
            DataBindingComponent dataBindingComponent,
            View view,
            Object[] mapBindings
    ) {
        // All twelve arguments share the ConstraintLayout type and follow the base constructor's
        // parameter order, so a swapped index compiles but wires the wrong view.
        super(
                dataBindingComponent,
                view,
                (ConstraintLayout) mapBindings[9],
                (ConstraintLayout) mapBindings[37],
                (ConstraintLayout) mapBindings[19],
                (ConstraintLayout) mapBindings[29],
                (ConstraintLayout) mapBindings[23],
                (ConstraintLayout) mapBindings[35],
                (ConstraintLayout) mapBindings[21],
                (ConstraintLayout) mapBindings[5],
                (ConstraintLayout) mapBindings[1],
                (ConstraintLayout) mapBindings[17],
                (ConstraintLayout) mapBindings[39],
                (ConstraintLayout) mapBindings[41]
        );
        this.mDirtyFlags = -1L;
        // Each cast runs once per slot, so a layout that puts a different view type at a slot
        // fails here with ClassCastException, before the toolbar check.
        final ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[9];
        final ConstraintLayout constraintLayout2 = (ConstraintLayout) mapBindings[37];
        final ConstraintLayout constraintLayout3 = (ConstraintLayout) mapBindings[19];
        final ImageView imageView = (ImageView) mapBindings[14];
        final ImageView imageView2 = (ImageView) mapBindings[26];
        final ImageView imageView3 = (ImageView) mapBindings[32];
        final TextView textView = (TextView) mapBindings[4];
        final TextView textView2 = (TextView) mapBindings[15];
        final TextView textView3 = (TextView) mapBindings[27];
        final TextView textView4 = (TextView) mapBindings[33];
        final ConstraintLayout constraintLayout4 = (ConstraintLayout) mapBindings[29];
        final ConstraintLayout constraintLayout5 = (ConstraintLayout) mapBindings[23];
        final ConstraintLayout constraintLayout6 = (ConstraintLayout) mapBindings[18];
        final ConstraintLayout constraintLayout7 = (ConstraintLayout) mapBindings[30];
        final AppCompatImageView appCompatImageView = (AppCompatImageView) mapBindings[6];
        final ConstraintLayout constraintLayout8 = (ConstraintLayout) mapBindings[20];
        final AppCompatImageView appCompatImageView2 = (AppCompatImageView) mapBindings[10];
        final ConstraintLayout constraintLayout9 = (ConstraintLayout) mapBindings[36];
        final ConstraintLayout constraintLayout10 = (ConstraintLayout) mapBindings[24];
        final ConstraintLayout constraintLayout11 = (ConstraintLayout) mapBindings[22];
        final ConstraintLayout constraintLayout12 = (ConstraintLayout) mapBindings[38];
        final ConstraintLayout constraintLayout13 = (ConstraintLayout) mapBindings[40];
        final ConstraintLayout constraintLayout14 = (ConstraintLayout) mapBindings[42];
        final ConstraintLayout constraintLayout15 = (ConstraintLayout) mapBindings[3];
        final ConstraintLayout constraintLayout16 = (ConstraintLayout) mapBindings[35];
        final ConstraintLayout constraintLayout17 = (ConstraintLayout) mapBindings[21];
        final ConstraintLayout constraintLayout18 = (ConstraintLayout) mapBindings[5];
        final Flow flow = (Flow) mapBindings[16];
        final Flow flow2 = (Flow) mapBindings[28];
        final Flow flow3 = (Flow) mapBindings[34];
        final ConstraintLayout constraintLayout19 = (ConstraintLayout) mapBindings[1];
        final ConstraintLayout constraintLayout20 = (ConstraintLayout) mapBindings[13];
        final ConstraintLayout constraintLayout21 = (ConstraintLayout) mapBindings[17];
        final ConstraintLayout constraintLayout22 = (ConstraintLayout) mapBindings[31];
        final ConstraintLayout constraintLayout23 = (ConstraintLayout) mapBindings[39];
        final ConstraintLayout constraintLayout24 = (ConstraintLayout) mapBindings[25];
        final ConstraintLayout constraintLayout25 = (ConstraintLayout) mapBindings[41];
        final AppCompatTextView appCompatTextView = (AppCompatTextView) mapBindings[7];
        final AppCompatTextView appCompatTextView2 = (AppCompatTextView) mapBindings[8];
        // The included toolbar layout must contain all of its required child views.
        toolbarCheck:
        {
            // When the toolbar slot is empty the whole check is skipped; only a present toolbar
            // must contain all three children.
            if (mapBindings[2] != null) {
                final View view2 = (View) mapBindings[2];
                final AppCompatImageView adImage = (AppCompatImageView) ViewBindings.findChildViewById(view2, R.id.toolbarAdImage);
                // Preset to the burger id because that is the one reported when the ad image is
                // found but the burger is not; the branches below overwrite it for the other two
                // failures.
                int missingId = R.id.toolbarBurgerImage;
                if (adImage != null) {
                    // Children are checked in the order ad image, burger, title, and the first one
                    // missing decides the message. For example, if the ad image and burger are
                    // found but the title is absent, missingId becomes toolbarTitle.
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view2, R.id.toolbarBurgerImage) != null) {
                        if ((AppCompatTextView) ViewBindings.findChildViewById(view2, R.id.toolbarTitle) != null) {
                            // This cast requires the toolbar slot itself to be a Toolbar, and the
                            // labeled break skips the throw only when all three children exist.
                            final Toolbar toolbar = (Toolbar) view2;
                            break toolbarCheck;
                        }
                        missingId = R.id.toolbarTitle;
                    }
                } else {
                    missingId = R.id.toolbarAdImage;
                }
                // Turns the missing id into its full resource name for the exception text.
                final String resourceName = view2.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        final AppCompatTextView appCompatTextView3 = (AppCompatTextView) mapBindings[11];
        final AppCompatTextView appCompatTextView4 = (AppCompatTextView) mapBindings[12];
        // Clears the binding tags that mapBindings read on these two views, then attaches this
        // binding to the root for later lookup through R.id.dataBinding.
        super.buttonLayout.setTag((Object) null);
        ((ScrollView) mapBindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            if (this.mDirtyFlags != 0L) {

                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, @Nullable final Object o, final int n2) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions in the layout, a rebind only resets the flag.
            this.mDirtyFlags = 0L;
        }
    }
}
