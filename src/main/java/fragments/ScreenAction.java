package fragments;

import android.content.Context;
import android.content.Intent;

import com.solrero.alrirel.compass.SelectionMediumCompass;
import com.solrero.alrirel.compass.activites.CompassSimple;

import ads.AdCompletionListener;

/**
 * Opens a screen once the ad flow before it has finished. kind picks the screen, and target must be
 * the type that kind casts to: 1 = the compass menu, which opens the simple compass.
 */
public final class ScreenAction implements AdCompletionListener {
    public final Object target;
    public final int kind;

    public ScreenAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 1: {
                SelectionMediumCompass screen = (SelectionMediumCompass) target;
                Context context = screen.activity;
                context.startActivity(new Intent(context, CompassSimple.class));
                break;
            }
            default:
                throw new IllegalStateException("No screen for kind " + kind);
        }
    }
}
