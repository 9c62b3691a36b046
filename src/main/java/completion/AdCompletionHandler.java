package completion;

import android.app.Activity;
import android.content.Intent;

import ads.AdCompletionListener;

import com.solrero.alrirel.ui.ExitActivity;

/**
 * Runs once the ad step has ended. Kind 3: Back on the dashboard, target is the dashboard
 * activity, and the exit screen opens.
 */
public final class AdCompletionHandler implements AdCompletionListener {
    public final Object target;
    public final int kind;

    public AdCompletionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete() {
        if (kind == 3) {
            Activity activity = (Activity) target;
            activity.startActivity(new Intent(activity, ExitActivity.class));
        }
    }
}
