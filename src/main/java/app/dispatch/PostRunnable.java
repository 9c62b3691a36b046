/*
 * A kind-switched Runnable over one target. It notifies a query callback, fills a route title with
 * the current address, swaps which speed gauge is visible, turns an internal error into a thrown
 * exception, saves a queued list to SharedPreferences, or drains a stream task.
 */
package app.dispatch;

import android.content.SharedPreferences;
import android.view.View;

import app.binding.EditNumberBinding;
import app.binding.SpeedMeterBindingBase;

import app.net.SharedHelpers;

import com.solrero.alrirel.routefinder.activites.RouteFinder;
import com.solrero.alrirel.speedometer.GpsSpeedoMeterDigital;

import java.util.Iterator;
import java.util.Objects;

import app.location.LocationHelper;
import app.location.Messages;

import prefs.PrefsQueue;

import stream.StreamTask;

public final class PostRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public PostRunnable(Object id, int resId) {
        this.kind = resId;
        this.target = id;
    }

    @Override public final void run() {
        switch (kind) {
            case 0:
                QueryLoggingDatabase database = (QueryLoggingDatabase) target;
                SharedHelpers.checkParameterNotNull(database, "this$0");
                // Same notification as PairRunnable kind 0, but without a query string.
                database.delegate.onQuery();
                return;
            case 1:
                androidx.work.impl.background.systemalarm.c_2.b((androidx.work.impl.background.systemalarm.c_2) target);
                return;
            case 2:
                RouteFinder routeFinder = (RouteFinder) target;
                int exportFlag = RouteFinder.BIKE_MODE;
                Objects.requireNonNull(routeFinder);
                String address;
                // Any exception during the address lookup is logged and the title is set to null,
                // which clears it.
                try {
                    address = LocationHelper.getAddressFromLocation(routeFinder.activity);
                } catch (Exception e) {
                    e.printStackTrace();
                    Messages.logError("error", "Error we got in Route Finder : " + e.getLocalizedMessage());
                    address = null;
                }
                    ((EditNumberBinding) routeFinder.binding).tittleEdTxt.setText( address );

                return;
            // Shows speedometer and hides avgSpeedometer; ModeRunnable kind 3 posts this 2500 ms
            // after zeroing the gauge.
            case 3:
                GpsSpeedoMeterDigital speedActivity = (GpsSpeedoMeterDigital) target;
                GpsSpeedoMeterDigital.Companion companion = GpsSpeedoMeterDigital.companion;
                SharedHelpers.checkParameterNotNull( speedActivity, "this$0");
                ((SpeedMeterBindingBase) speedActivity.requireBinding()).speedometer.setVisibility(View.VISIBLE);
                ((SpeedMeterBindingBase) speedActivity.requireBinding()).avgSpeedometer.setVisibility(View.GONE);
                return;
            // Always throws: an OutOfMemoryError is rethrown as a new OutOfMemoryError with
            // guidance in its message and the original as its cause, and anything else is wrapped
            // in a RuntimeException.
            case 4:
                Throwable throwable = (Throwable) target;
                if (throwable instanceof OutOfMemoryError) {
                    OutOfMemoryError newError =
                            new OutOfMemoryError(
                                    "Firestore (25.1.0) ran out of memory. Check your queries to make sure they are not loading an excessive amount of data.");
                    newError.initCause(throwable);
                    throw newError;
                }
                throw new RuntimeException("Internal error in Cloud Firestore (25.1.0).", throwable);
            case 5:
                PrefsQueue store = (PrefsQueue) target;
                // The items are read and joined while holding the items monitor.
                synchronized (store.items) {
                    SharedPreferences.Editor edit = store.preferences.edit();
                    String key = store.key;
                    StringBuilder sb2 = new StringBuilder();
                    Iterator it = store.items.iterator();
                    while (it.hasNext()) {
                        sb2.append((String) it.next());
                        // Each item is followed by the separator, so the stored string ends with
                        // one; for example, items "a" and "b" with separator "," give "a,b,", and
                        // no items give "".
                        sb2.append(store.separator);
                    }
                    // commit() writes synchronously before returning.
                    edit.putString(key, sb2.toString()).commit();
                }
                return;
            // Any other kind drains the StreamTask held in target.
            default:
                ((StreamTask) target).drain();
                return;
        }
    }

}
