/*
 * Each instance pairs an integer kind with an untyped target, and run casts the target to the type
 * that kind expects before performing one action on it, so a kind given the wrong target fails
 * with ClassCastException. Kinds 0 to 6 have their own cases, and every other value falls through
 * to a PreferenceStore refresh.
 */
package app.runner;

import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.b1_2;

import base.ActivityHost;
import app.binding.SpeedometerBinding2;
import local.DatabaseHelper;
import app.events.Subscription;
import app.net.SharedHelpers;
import app.store.PreferenceStore;
import app.work.ScheduledAction;

import com.solrero.alrirel.get_live_location.services.TrackingServices;
import com.solrero.alrirel.speedometer.GpsSpeedMeter;

// Runs one of several small tasks, selected by kind, against the given target.
public final class DispatchRunnable implements Runnable {
  public final int kind;
  public final Object target;

  /**
   * The argument order is target first and kind second, which is the reverse of the field order.
   */
  public DispatchRunnable(Object paramObject, int paramInt) {
    this.kind = paramInt;
    this.target = paramObject;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        CallbackHost.PendingCallback pendingCallback = (CallbackHost.PendingCallback)this.target;
        Runnable runnable = pendingCallback.runnable;
        if (runnable != null) {
          runnable.run();
          // The runnable is cleared only after it returns, so a second run does nothing, but if it
          // throws, the runnable stays set.
          pendingCallback.runnable = null;
        }
        return;
      }
      case 1:
        ((b1_2)this.target).a();
        return;
      case 2: {
        ScheduledAction scheduledAction = (ScheduledAction)this.target;
        SharedHelpers.checkParameterNotNull(scheduledAction, "this$0");
        scheduledAction.action.execute();
        return;
      }
      case 3: {
        TrackingServices trackingServices = (TrackingServices)this.target;
        int i = TrackingServices.DEFAULT_FLAG;
        trackingServices.requestLocationUpdates();
        // The filter collects shutdown, reboot and package-change broadcasts for the service's
        // shutdownReceiver, and it is registered only after location updates have been requested.
        IntentFilter intentFilter = new IntentFilter("android.intent.action.ACTION_SHUTDOWN");
        intentFilter.addAction("android.intent.action.REBOOT");
        intentFilter.addAction("android.intent.action.MY_PACKAGE_REPLACED");
        intentFilter.addAction("android.intent.action.PACKAGE_RESTARTED");
        intentFilter.addAction("android.intent.action.PACKAGE_ADDED");
        trackingServices.registerReceiver(trackingServices.shutdownReceiver, intentFilter);
        trackingServices.markConnected();
        return;
      }
      case 4: {
        ActivityHost activityHost = (GpsSpeedMeter)this.target;
        GpsSpeedMeter.Companion companion = GpsSpeedMeter.companion;
        // The needle is reset to 0, and then a kind 4 DeferredRunnable for the same activity is
        // posted to the main looper to run 2500 ms later.
        SharedHelpers.checkParameterNotNull(activityHost, "this$0");
        ((SpeedometerBinding2)activityHost.getBinding()).mainSpeedometer.setSpeedAt(0.0F);
        (new Handler(Looper.getMainLooper())).postDelayed(new DeferredRunnable(activityHost, 4), 2500L);
        return;
      }
      case 5:
        ((Subscription)this.target).remove();
        return;
      case 6:
        ((DatabaseHelper)this.target).db.execSQL("CREATE TABLE globals (name TEXT PRIMARY KEY, value BLOB)");
        return;
      // This case handles kind 7 as well as any negative or larger kind.
      default: {
        PreferenceStore preferenceStore = (PreferenceStore)this.target;
        Object lock = PreferenceStore.lock;
        preferenceStore.refresh(false);
        return;
      }
    }
  }
}
