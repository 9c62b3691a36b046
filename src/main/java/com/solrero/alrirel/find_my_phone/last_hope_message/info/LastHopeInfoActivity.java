/*
 * Inflates the last-hope info layout, checks that its image view and Lottie animation view are
 * present, and only then shows it. The static start method opens the screen from any Context with
 * a plain explicit intent.
 */
package com.solrero.alrirel.find_my_phone.last_hope_message.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.live.mobile.location.tracker.R;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

public class LastHopeInfoActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        View inflate = getLayoutInflater().inflate(R.layout.activity_last_hope_info, null, false);
        int id = R.id.image11;
        // The required children are checked one after another, and id always names the one being
        // checked. If a view is missing, the exception below reports the first one absent.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.image11)) != null) {
            id = R.id.last_hope_message_lottie1;
            if (((LottieAnimationView) ViewBindings.findChildViewById(inflate, R.id.last_hope_message_lottie1)) != null) {
                // The cast assumes the root of activity_last_hope_info is a ConstraintLayout.
                setContentView((ConstraintLayout) inflate);
                return;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public static void start(Context context) {
        // The intent carries no extras, so the screen depends only on its layout.
        context.startActivity(new Intent(context,LastHopeInfoActivity.class));
    }
}
