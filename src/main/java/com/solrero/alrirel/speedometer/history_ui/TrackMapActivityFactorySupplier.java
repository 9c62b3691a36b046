/*
 * Supplies the activity's default CreationExtras when ViewModelLazy creates the view model, so the
 * factory receives the activity's standard creation data.
 */
package com.solrero.alrirel.speedometer.history_ui;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrackMapActivityFactorySupplier extends Lambda implements Function0 {
    public final ComponentActivity activity;

    public TrackMapActivityFactorySupplier(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
