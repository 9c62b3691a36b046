/*
 * Concrete binding for the language selection layout. It finds the views through viewIdMap, hands
 * the icon, list and done button to AbstractLanguageBinding, and routes a click on the icon to
 * onClick. pendingFlags records pending work: bit 2 asks executeBindings to attach the click
 * listener, and bit 1 records a new view model. A click opens the dashboard and finishes the
 * activity when a view model is set, and does nothing when none is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.callback.ClickCallbackListener;
import com.solrero.alrirel.languageselection.AppLanguagesActivity;
import com.solrero.alrirel.ui.DashboardActivity;
import com.live.mobile.location.tracker.R;
import com.alrirel.au.views.GenericNativeAdView;
import androidx.databinding.DataBindingComponent;

public final class LanguageSelectionBinding extends AbstractLanguageBinding implements ClickCallbackListener.ClickHandler {

    /**
     * Slots 2 to 5 come from view ids. Slots 0 and 1 are not in the map and are cast to the root
     * ConstraintLayout and the icon, so the array size of 6 passed to mapBindings covers slots 0
     * to 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ToolTitle, 2);
        viewIdMap.put(R.id.recycle_language, 3);
        viewIdMap.put(R.id.langBottom, 4);
        viewIdMap.put(R.id.selectedLanguage, 5);
    }

    public final ClickCallbackListener clickListener;

    public long pendingFlags = -1L;

    public LanguageSelectionBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private LanguageSelectionBinding(final DataBindingComponent bindingComponent, final View root,
                                     final Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1],
                (RecyclerView) bindings[3],
                (AppCompatButton) bindings[5]
        );
        AppCompatTextView languageTitle = (AppCompatTextView) bindings[2];
        GenericNativeAdView frAds_Language = (GenericNativeAdView) bindings[4];

        this.icon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener calls back into this binding's onClick. It is built before invalidateAll so
        // that it exists when executeBindings attaches it.
        this.clickListener = new ClickCallbackListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // Worked case: after construction pendingFlags is 2, and 2 & 2 is nonzero, so the listener
        // is attached. A later setViewModel on its own leaves 1, and 1 & 2 is 0, so the listener
        // is not attached again.
        if ((dirtyFlags & 2) != 0) {
            this.icon.setOnClickListener(this.clickListener);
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
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int id) {
        // The field is copied once into a local, so the null check and the later use see the same
        // value.
        final AppLanguagesActivity.LanguageAdapterCallback viewModel = this.viewModel;
        if (viewModel != null) {
            AppLanguagesActivity activity = viewModel.activity;
            // reads AppLanguagesActivity's static state; the value is unused
            int state = AppLanguagesActivity.state;
            // The dashboard is opened from the host activity before the screen is finished.
            DashboardActivity.startDashboard(activity.hostActivity);
            activity.finish();
        }
    }

    @Override
    public final void setViewModel(final AppLanguagesActivity.LanguageAdapterCallback ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            pendingFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
