// Stand-in for com.google.android.gms.location.Priority (play-services-location): the request
// priorities with their real values.
package com.google.android.gms.location;

public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_PASSIVE = 105;

    private Priority() {
    }
}
