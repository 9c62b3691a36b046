/*
 * Walks the app through its first-run path in a Robolectric JVM, the way a user would, and records
 * each screen. The launch method builds the splash screen and advances ten seconds of main-looper
 * time so its delayed work runs. The next method takes the intent that a screen started and builds
 * the activity it names. The show method prints the screen's visible texts and saves it as a
 * numbered PNG. The second launch runs in the same test, so anything the first pass saved is still
 * in place when the splash decides where to go.
 */
package com.solrero.alrirel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.live.mobile.location.tracker.R;
import com.solrero.alrirel.ui.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): launches the app as Android would, moves on as a user would reach the
 * dashboard, prints each screen reached with its visible texts and saves it as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Count of screens saved so far. It is incremented before use, so files are numbered from 1 in
     * the order the screens were reached.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        System.out.println("== first launch");
        Activity language = show(next(launch()));
        language.findViewById(R.id.selectedLanguage).performClick();
        Activity intro = show(next(language));
        // Three forward taps, with the looper idled after each. The intro test shows that the
        // first two taps reach page index 2 and the third one starts the next screen.
        for (int page = 0; page < 3; page++) {
            intro.findViewById(R.id.intro_iv_forwardnavigation).performClick();
            ShadowLooper.idleMainLooper();
        }
        show(next(intro));
        System.out.println("== second launch");
        show(next(launch()));
    }

    private Activity launch() {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Advances the paused main looper's clock by ten seconds, so work the splash posted with a
        // delay runs before its started intent is read.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        return splash;
    }

    private Activity next(Activity from) throws ClassNotFoundException {
        ShadowLooper.idleMainLooper();
        // This call removes the intent from the shadow's queue. If no screen was started, it
        // returns null and the getComponent call below throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing the started intent keeps its extras for the new activity.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private Activity show(Activity activity) throws Exception {
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(root);
        // Drawing needs a measured and laid-out tree. Exact 1080 by 1920 specs match the bitmap,
        // so every screenshot has the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, the first screen shown after the splash is written to
        // target/screens/1-AppLanguagesActivity.png.
        File png = new File(dir, (++shot) + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  saved " + png);
        return activity;
    }

    /**
     * Depth-first walk that prints the non-empty text of each visible TextView, including
     * subclasses such as buttons. The visibility check returns before the children loop, so a
     * hidden group hides its whole subtree.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
