/*
 * Wires four clickable layouts to a handler supplied through setHandler(). The constructor maps
 * the views and creates four ClickCallbackListener objects, numbered 1 to 4, that route back into
 * onClick(int). It then calls invalidateAll(), whose bit 0x2 makes executeBindings() attach the
 * listeners. On a click, onClick reads mHandler at that moment and picks the branch for the
 * listener's number. Each branch either logs an analytics event and shows an ad with a callback
 * object, or requests the permission that is missing.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.solrero.alrirel.find_my_phone.FindMyPhone;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.live.mobile.location.tracker.R;

import ads.AdManager;
import app.binding.callback.ClickCallbackListener;
import app.listeners.MultiResultCallback;
import app.listeners.MultiTaskCallback;
import app.listeners.NavigationCallback;
import app.tracking.MultiCallback;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FindPhoneBindingImpl extends FindMyPhoneBinding implements ClickCallbackListener.ClickHandler {

    /**
     * Gives slots 5 to 19. Slots 0 to 4 are not listed here; mapBindings fills those from tags on
     * the views.
     */
    public static final SparseIntArray sViewsWithIds;

    static{
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.live.mobile.location.tracker.R.id.nativeFMP, 5);
        sViewsWithIds.put(com.live.mobile.location.tracker.R.id.mainFlow2, 6);
        sViewsWithIds.put(com.live.mobile.location.tracker.R.id.last_hope_message_lottie, 7);
        sViewsWithIds.put(com.live.mobile.location.tracker.R.id.unPlugLottie, 8);
        sViewsWithIds.put(com.live.mobile.location.tracker.R.id.snatchingLottie, 9);
        sViewsWithIds.put(com.live.mobile.location.tracker.R.id.dontTouchLottie, 10);
        sViewsWithIds.put(com.live.mobile.location.tracker.R.id.chargerUnplugIV, 11);
        sViewsWithIds.put(com.live.mobile.location.tracker.R.id.chargerUnplugTV, 12);
        sViewsWithIds.put(com.live.mobile.location.tracker.R.id.chargerUnplugDesc, 13);
        sViewsWithIds.put(com.live.mobile.location.tracker.R.id.antiSnatchIV, 14);
        sViewsWithIds.put(com.live.mobile.location.tracker.R.id.antiSnatchTV, 15);
        sViewsWithIds.put(com.live.mobile.location.tracker.R.id.antiSnatchDesc, 16);
        sViewsWithIds.put(com.live.mobile.location.tracker.R.id.dontTouchPhoneIV, 17);
        sViewsWithIds.put(com.live.mobile.location.tracker.R.id.dontTouchPhoneTV, 18);
        sViewsWithIds.put(com.live.mobile.location.tracker.R.id.dontTouchPhoneDesc, 19);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 0x2. Bit 0x1 records a
     * handler change; bit 0x2 means the click listeners still need attaching.
     */
    public long mDirtyFlags = -1L;
    // listeners
    public final ClickCallbackListener mCallback4;
    /**
     * Each listener's number selects its branch in onClick(int). Per executeBindings(), 1 serves
     * bottomNextLayout, 2 rootLayout, 3 bottomLayout and 4 contentLayout.
     */
    public final ClickCallbackListener mCallback1;
    public final ClickCallbackListener mCallback3;
    public final ClickCallbackListener mCallback2;

    public FindPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 20 covers slots 0 through 19, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private FindPhoneBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // Slots 0 to 4 and 7 to 10 are handed to the base class. Slots 5, 6 and 11 to 19 are
        // located but not kept.
        super(bindingComponent, root_
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the tags on the mapped layouts, and on the slot-0 view just below, once mapping
        // is done.
        this.bottomLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.bottomNextLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout.setTag(null);
        // Registers this binding on the root view under R.id.dataBinding, so it can be found from
        // the view.
        root_.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new ClickCallbackListener(this, 4);
        // The number passed here is the sourceId that onClick(int) receives, so renumbering a
        // listener means moving its branch too.
        mCallback1 = new ClickCallbackListener(this, 1);
        mCallback3 = new ClickCallbackListener(this, 3);
        mCallback2 = new ClickCallbackListener(this, 2);
        // Called only after all four callbacks are assigned, so when bit 0x2 is handled in executeBindings()
        // every listener is non-null.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so a bit set while the views are being
        // updated is kept for the next pass and not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches listeners. A handler change (0x1) needs no view work, because the
        // callbacks read this.mHandler at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bottomLayout.setOnClickListener(mCallback3);
            this.contentLayout.setOnClickListener(mCallback4);
            this.bottomNextLayout.setOnClickListener(mCallback1);
            this.rootLayout.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId) {
        // Branch 1 needs both fine and coarse location permission; checkSelfPermission returns 0
        // (PERMISSION_GRANTED) when one is held. If either is missing, both are requested together
        // with the activity's locationRequestCode, and nothing else happens on that click.
        if (sourceId == 1) {
            FindMyPhone.FindMyPhoneHandler handler = this.mHandler;
            // A null handler makes the click do nothing; every branch keeps this rule.
            if (handler != null) {
                FindMyPhone activity = handler.activity;
                boolean fineGranted = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0;
                boolean coarseGranted = ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0;
                if (fineGranted && coarseGranted) {
                    Bundle bundle = new Bundle();
                    bundle.putString("LastHopeMessage", "LastHopeMessage Button");
                    // The event is skipped when the activity's firebaseAnalytics is null, but the
                    // ad is still shown.
                    FirebaseAnalytics analytics = handler.activity.firebaseAnalytics;
                    if (analytics != null) {
                        analytics.logEvent("LastHopeMessage_clicked", bundle);
                    }
                    AdManager adManager = AdManager.getInstance();
                    FindMyPhone baseActivity = handler.activity;
                    // The ad is shown on the activity's hostActivity, with a MultiResultCallback
                    // built from the activity and 0 passed as its callback.
                    adManager.showAd(baseActivity.hostActivity, new MultiResultCallback(baseActivity, 0));
                } else {
                    FindMyPhone requester = handler.activity;
                    ActivityCompat.requestPermissions(requester,
                            new String[]{"android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION"}, requester.locationRequestCode);
                }
            }
        }
        else if (sourceId == 2) {
            // Branches 2 to 4 share one pattern: check the notification permission through
            // FindMyPhone, then log a distinct event and show an ad. Each uses its own callback:
            // MultiCallback with 1 here, MultiTaskCallback with 0 for branch 3 and
            // NavigationCallback with 0 for branch 4.
            FindMyPhone.FindMyPhoneHandler handler = this.mHandler;
            if (handler != null) {
                if (FindMyPhone.isNotificationPermissionGranted(handler.activity)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("Unplug", "Unplug Button");
                    FirebaseAnalytics analytics = handler.activity.firebaseAnalytics;
                    if (analytics != null) {
                        analytics.logEvent("UnplugCharger_clicked", bundle);
                    }
                    AdManager adManager = AdManager.getInstance();
                    FindMyPhone baseActivity = handler.activity;
                    adManager.showAd(baseActivity.hostActivity, new MultiCallback(baseActivity, 1));
                } else {
                    // Without the permission only the request is made; no event is logged and no
                    // ad is shown.
                    FindMyPhone.requestNotificationPermission(handler.activity);
                }
            }
        }
        else if (sourceId == 3) {
            // Serves bottomLayout (mCallback3); same shape as branch 2, with its own event name
            // and callback.
            FindMyPhone.FindMyPhoneHandler handler = this.mHandler;
            if (handler != null) {
                if (FindMyPhone.isNotificationPermissionGranted(handler.activity)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("AntiSnatching", "AntiSnatching Button");
                    FirebaseAnalytics analytics = handler.activity.firebaseAnalytics;
                    if (analytics != null) {
                        analytics.logEvent("AntiSnatching_clicked", bundle);
                    }
                    AdManager adManager = AdManager.getInstance();
                    FindMyPhone baseActivity = handler.activity;
                    adManager.showAd(baseActivity.hostActivity, new MultiTaskCallback(baseActivity, 0));
                } else {
                    FindMyPhone.requestNotificationPermission(handler.activity);
                }
            }
        }
        else if (sourceId == 4) {
            // Serves contentLayout (mCallback4); same shape as branch 2, with its own event name
            // and callback.
            FindMyPhone.FindMyPhoneHandler handler = this.mHandler;
            if (handler != null) {
                if (FindMyPhone.isNotificationPermissionGranted(handler.activity)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("DontTouchMyPhone", "DontTouchMyPhone Button");
                    FirebaseAnalytics analytics = handler.activity.firebaseAnalytics;
                    if (analytics != null) {
                        analytics.logEvent("DontTouchMyPhone_clicked", bundle);
                    }
                    AdManager adManager = AdManager.getInstance();
                    FindMyPhone baseActivity = handler.activity;
                    adManager.showAd(baseActivity.hostActivity, new NavigationCallback(baseActivity, 0));
                } else {
                    FindMyPhone.requestNotificationPermission(handler.activity);
                }
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the initial -1 before invalidateAll() runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setHandler(FindMyPhone.FindMyPhoneHandler Handler) {
        // Sets bit 0x1, which executeBindings() never acts on. Listeners already attached pick up the new
        // handler on their next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that property id 1 changed; requestRebind() then schedules
        // executeBindings(), which does no view work for bit 0x1.
        notifyPropertyChanged(1);
        requestRebind();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. That is harmless because
                // executeBindings() ignores it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change needs a
        // rebind.
        return false;
    }
}
