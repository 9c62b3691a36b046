/*
 * Concrete binding for a map-sharing layout. The constructor fills a fifteen-slot array through
 * viewIdMap, passes eleven of the slots to ShareLocationBinding, clears the root's binding tag and
 * marks itself dirty. No expressions are bound, so executeBindings only clears pendingFlags, and
 * onFieldChange always reports no change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.live.mobile.location.tracker.R;

import androidx.databinding.DataBindingComponent;
import io.github.yavski.fabspeeddial.FabSpeedDial;

public final class MapShareBinding extends ShareLocationBinding {

    /**
     * The field is assigned in the static block at the end of the class. Java runs static
     * initializers in text order, and this block still runs before any constructor reads the map.
     */
    public static final SparseIntArray viewIdMap;

    public long pendingFlags = -1L;

    public MapShareBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private MapShareBinding(final DataBindingComponent bindingComponent, final View root,
                            final Object[] bindings) {
        // Slot-to-field mapping: 6 goes to bottomButtonsLy, 11 to bottomButtonsLyExpand, and 1
        // (view containerlayout_banner_share) to flContainer. Slot 7 goes to expandLy, 12 to
        // expandLyDown, 8 (expand_shareTv) to shareTv and 0 to mainLlLayout. Slots 9 and 13 are
        // the chooser buttons, and 10 and 14 are the clipboard buttons.
        super(bindingComponent, root, (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[11],
                (FrameLayout) bindings[1],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[12],
                (TextView) bindings[8],
                (ConstraintLayout) bindings[0],
                (AppCompatImageButton) bindings[9],
                (AppCompatImageButton) bindings[13],
                (AppCompatImageButton) bindings[10],
                (AppCompatImageButton) bindings[14]
        );
        // Slots 2 to 5 are only cast here, so a layout that changes one of these view types fails
        // with ClassCastException during construction.
        AppCompatTextView addressBarShare = (AppCompatTextView) bindings[4];
        LinearLayout cursorPinLinear = (LinearLayout) bindings[5];
        FabSpeedDial fabShareMap = (FabSpeedDial) bindings[3];
        FragmentContainerView map = (FragmentContainerView) bindings[2];

        // Slot 0 is the root layout and is absent from viewIdMap. Its binding tag is cleared
        // before the root is tagged with this binding under R.id.dataBinding.
        this.mainLlLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.containerlayout_banner_share, 1);
        viewIdMap.put(R.id.map, 2);
        viewIdMap.put(R.id.fab_share_map, 3);
        viewIdMap.put(R.id.addressBar_share, 4);
        viewIdMap.put(R.id.cursor_pin_linear, 5);
        viewIdMap.put(R.id.bottom_buttonsLy, 6);
        viewIdMap.put(R.id.expand_ly, 7);
        viewIdMap.put(R.id.expand_shareTv, 8);
        viewIdMap.put(R.id.shareLoc_chooser, 9);
        viewIdMap.put(R.id.shareLoc_clipboard, 10);
        viewIdMap.put(R.id.bottom_buttonsLy_expand, 11);
        viewIdMap.put(R.id.expand_ly_down, 12);
        viewIdMap.put(R.id.shareLoc_chooser2, 13);
        viewIdMap.put(R.id.shareLoc_clipboard2, 14);
    }

}
