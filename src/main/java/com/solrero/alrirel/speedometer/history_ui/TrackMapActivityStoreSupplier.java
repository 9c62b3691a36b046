package com.solrero.alrirel.speedometer.history_ui;

import host.ComponentHost;

import lambdas.NoArgFunction;

import functions.LambdaBase;

/**
 * Supplies the host's ViewModelStore on demand, so view models are scoped to that activity.
 */
public final class TrackMapActivityStoreSupplier extends LambdaBase implements NoArgFunction {
    public final ComponentHost activity;

    public TrackMapActivityStoreSupplier(ComponentHost activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return this.activity.getViewModelStore();
    }
}
