// Stand-in for a Material time-picker internal (obfuscated name) whose s() GuardedRunnable kind 5 runs.
package com.google.android.material.timepicker;

public final class c_2 {
    public int updates;

    public void s() {
        updates++;
    }
}
