/*
 * Ad-completion callback for the compass screen: when the ad flow calls onComplete, it starts the
 * CompassDigital activity from the compass screen's stored activity context.
 */
package app.tracking;

import android.content.Context;
import android.content.Intent;

import ads.AdCompletionListener;

import com.solrero.alrirel.compass.SelectionMediumCompass;
import com.solrero.alrirel.compass.activites.CompassDigital;

public final class CompassDigitalNavigator implements AdCompletionListener {
    public final SelectionMediumCompass compass; public CompassDigitalNavigator(SelectionMediumCompass compass){this.compass=compass;}
    @Override public final void onComplete() {
        Context context = compass.activity;
        context.startActivity(new Intent(context, CompassDigital.class));
    }
}
