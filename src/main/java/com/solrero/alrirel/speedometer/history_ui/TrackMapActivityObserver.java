package com.solrero.alrirel.speedometer.history_ui;

import lambdas.OneArgFunction;

import functions.FunctionHolder;

import lifecycle.ValueObserver;

import app.net.SharedHelpers;

import core.FunctionRef;

/**
 * Adapts a one-argument function to a ValueObserver. Equality and hash follow the wrapped
 * function, so two wrappers around the same function count as one observer.
 */
public final class TrackMapActivityObserver implements ValueObserver, FunctionHolder {

    @Override
    public final FunctionRef<?> getFunction() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
    public final OneArgFunction function;

    public TrackMapActivityObserver(OneArgFunction function) {
        this.function = function;
    }


    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Only another object that is both observer and function holder can be equal; only the
        // functions are compared.
        if ((obj instanceof ValueObserver) && (obj instanceof FunctionHolder)) {
            return SharedHelpers.areEqual(this.function, ((FunctionHolder) obj).getFunction());
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.function.hashCode();
    }
}
