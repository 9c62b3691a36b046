/*
 * Supplies the activity's ViewModelStore to ViewModelLazy, so the view model is kept in, and lives
 * as long as, that activity's store.
 */
package com.solrero.alrirel.speedometer.history_ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackMapActivityStoreSupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public TrackMapActivityStoreSupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
