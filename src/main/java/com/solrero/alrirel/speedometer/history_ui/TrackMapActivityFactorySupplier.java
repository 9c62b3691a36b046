package com.solrero.alrirel.speedometer.history_ui;

import host.ComponentHost;

import lambdas.NoArgFunction;

import functions.LambdaBase;

/**
 * Supplies the host's default creation extras on demand; they are read only when the view model is
 * first created.
 */
public final class TrackMapActivityFactorySupplier extends LambdaBase implements NoArgFunction {
    public final ComponentHost activity;

    public TrackMapActivityFactorySupplier(ComponentHost activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
