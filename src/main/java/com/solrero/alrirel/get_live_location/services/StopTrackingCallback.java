package com.solrero.alrirel.get_live_location.services;

import com.google.android.gms.location.LocationCallback;

/**
 * Empty LocationCallback, handed to the location client when the service is destroyed before it
 * registered one of its own.
 */
public final class StopTrackingCallback extends LocationCallback {
}
