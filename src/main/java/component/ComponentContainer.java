package component;

import android.content.Context;

import analytics.AnalyticsClient;

import inject.AnalyticsProvider;

import java.util.HashMap;

/**
 * Keeps the context and the analytics provider together with a component map.
 */
public final class ComponentContainer {

    /**
     * The map starts empty; the field is final, but the map's contents can change.
     */
    public final HashMap components = new HashMap();
    public final AnalyticsProvider<AnalyticsClient> provider;
    public final Context context;

    public ComponentContainer(Context context, AnalyticsProvider<AnalyticsClient> provider) {
        this.context = context;
        this.provider = provider;
    }
}
