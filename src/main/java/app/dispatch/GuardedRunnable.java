/*
 * A Runnable holding a kind number and one target object. run() casts the target to the type that
 * kind expects and performs one action on it: resetting and closing state, clearing an input
 * error, animating a gauge, pushing a frame, creating a table or queuing a task. Any Throwable,
 * including checked ones, leaves run() unchecked through sneakyThrow.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import app.binding.SpeedometerBaseBinding;

import app.net.SharedHelpers;

import com.solrero.alrirel.locator_on_map.NumberLocatorOnMapAdvanced;
import com.solrero.alrirel.speedometer.GpsSpeedoMeterMap;
import com.live.mobile.location.tracker.R;

import delayed.DelayedAction;

import java.io.Closeable;
import java.util.Arrays;

import local.DatabaseHelper;

import media.PlaybackRenderer;

import render.FrameSink;

import stream.ChannelHandler;
import stream.SerialSink;
import stream.TaskSink;

import base.ActivityHost;

public final class GuardedRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public GuardedRunnable(Object id, int resId) {
        this.kind = resId;
        this.target = id;
    }

    @Override public final void run() {
        try {
            switch (kind) {
                case 0:
                    androidx.room.c_2 closer = (androidx.room.c_2) target;
                    // Everything below runs while holding closer.m, and tracker's own lock is
                    // taken inside it, so the flags in tracker.b are cleared and d is set while
                    // both locks are held.
                    synchronized (closer.m) {
                        closer.g = false;
                        androidx.room.c_2.b_2 tracker = closer.i;
                        synchronized (tracker) {
                            Arrays.fill(tracker.b, false);
                            tracker.d = true;
                        }
                        Closeable handle = closer.h;
                        if (handle != null) {
                            // close() may throw IOException, which run() cannot declare; the outer
                            // catch rethrows it unchanged.
                            handle.close();
                        }
                    }
                    return;
                case 1:
                    androidx.work.impl.background.systemalarm.c_2.d((androidx.work.impl.background.systemalarm.c_2) target);
                    return;
                case 2:
                    NumberLocatorOnMapAdvanced mapLocator = (NumberLocatorOnMapAdvanced) target;
                    mapLocator.phoneEditText.setBackgroundResource(R.drawable.bg_tv_number_);
                    mapLocator.phoneEditText.setError(null);
                    return;
                case 3:
                    ActivityHost mapActivity = (GpsSpeedoMeterMap) target;
                    GpsSpeedoMeterMap.Companion companion = GpsSpeedoMeterMap.companion;
                    SharedHelpers.checkParameterNotNull(mapActivity, "this$0");
                    ((SpeedometerBaseBinding) mapActivity.requireBinding()).speedometer2.speedTo(0.0f);
                    // After speedometer2 is driven to 0, DelayedAction with kind 3 runs for the
                    // same activity on the main thread 2500 ms later.
                    new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(mapActivity, 3), 2500L);
                    return;
                case 4:
                    PlaybackRenderer renderer = (PlaybackRenderer) target;
                    FrameSink sink = renderer.sink;
                    // With no sink, the frame is skipped.
                    if (sink != null) {
                        try {
                            // An interruption while waiting for the lock silently drops this
                            // frame; release runs only after a successful acquire, so the lock
                            // stays balanced.
                            renderer.lock.acquire();
                            try {
                                sink.submit(renderer.source.current());
                            } finally {
                                renderer.lock.release();
                            }
                        } catch (InterruptedException e1) {
                        }
                    }
                    return;
                case 5:
                    ((com.google.android.material.timepicker.c_2) target).s();
                    return;
                // The composite primary key allows each (collection_id, parent) pair to be stored
                // only once.
                case 6:
                    ((DatabaseHelper) target).db
                            .execSQL("CREATE TABLE collection_parents (collection_id TEXT, parent TEXT, PRIMARY KEY(collection_id, parent))");
                    return;
                default:
                    // Default kind: target is a ChannelHandler.Callback, and a new Task of its
                    // outer handler goes to that handler's sink, which must be a SerialSink or the
                    // cast throws.
                    ChannelHandler handler = ((ChannelHandler.Callback) target).outer;
                    TaskSink taskSink = handler.sink;
                    ChannelHandler.Task task = handler.new Task();
                    ((SerialSink) taskSink).execute(task);
                    return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from run() without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
