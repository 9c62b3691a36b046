/*
 * Adapts a Kotlin one-argument function into a LiveData Observer that passes each emitted value
 * straight to it. Equality and hash code come from the wrapped function, so two adapters around
 * the same function count as the same observer.
 */
package com.solrero.alrirel.speedometer.history_ui;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

import app.net.SharedHelpers;

public final class TrackMapActivityObserver implements Observer, FunctionAdapter {

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
    public final Function1 function;

    public TrackMapActivityObserver(Function1 function) {
        this.function = function;
    }


    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // Matches any other Observer that also exposes a function delegate, comparing the
        // delegates, not the wrapper objects.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return SharedHelpers.areEqual(this.function, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.function.hashCode();
    }
}
