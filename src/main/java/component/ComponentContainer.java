/*
 * Holds an Android context, a provider that supplies an AnalyticsHub on demand, and a raw map that
 * starts empty, all set at construction.
 */
package component;

import android.content.Context;

import analytics.AnalyticsHub;

import com.google.firebase.inject.Provider;

import java.util.HashMap;

public final class ComponentContainer {

    public final HashMap components = new HashMap();
    public final Provider<AnalyticsHub> provider;
    public final Context context;

    public ComponentContainer(Context context, Provider<AnalyticsHub> provider) {
        this.context = context;
        this.provider = provider;
    }
}
