package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Applies a language to the running app.
 */
public final class LocaleHelper {

    /**
     * Makes code (for example "fr") the default locale and puts it into the configuration of the
     * context's resources and of the application's, so strings loaded afterwards use it.
     */
    public static void setLocale(Context context, String code) {
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        apply(context.getResources(), locale);
        Context app = context.getApplicationContext();
        if (app != null && app.getResources() != context.getResources()) {
            apply(app.getResources(), locale);
        }
    }

    private static void apply(Resources resources, Locale locale) {
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
