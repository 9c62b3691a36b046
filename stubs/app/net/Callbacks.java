// Stand-in for Crashlytics' BreadcrumbAnalyticsEventReceiver as app.ui.listeners.ActionCallback
// names it (a merged multi-kind class, built with kind 19): turns analytics events into
// breadcrumbs for its subscribers.
package app.net;

import android.os.Bundle;

import app.subscribers.AnalyticsSubscriber;

import java.util.ArrayList;
import java.util.List;

public class Callbacks {
    public final int kind;
    public final Object target;
    private final List<AnalyticsSubscriber> subscribers = new ArrayList<>();

    public Callbacks(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public synchronized void subscribe(AnalyticsSubscriber subscriber) {
        subscribers.add(subscriber);
    }

    public synchronized void onEvent(String name, Bundle params) {
        String breadcrumb = "$A$:" + name + (params == null ? "" : params.toString());
        for (AnalyticsSubscriber subscriber : subscribers) {
            subscriber.handleBreadcrumb(breadcrumb);
        }
    }
}
