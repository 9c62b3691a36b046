package tasks;

import android.content.Context;
import android.content.Intent;

import com.solrero.alrirel.find_my_phone.last_hope_message.services.LockScreenOverlayService;
import com.solrero.alrirel.find_my_phone.last_hope_message.services.ShowMessageActivity;

/**
 * Deferred step posted by a component; kind picks the step and target must be the type that step
 * casts to.
 */
public final class IndexedRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public IndexedRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                // Half a second after the screen went off: the saved number goes over the lock
                // screen. The activity is started from a service, so it needs a task of its own.
                LockScreenOverlayService service = ((LockScreenOverlayService.ScreenOffReceiver) target).service;
                Context context = service;
                Intent intent = new Intent(context, ShowMessageActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("phoneNumber", service.phoneNumber);
                intent.putExtra("message", service.message);
                context.startActivity(intent);
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown step " + kind);
        }
    }
}
