// Stand-in for com.google.android.gms.location.LocationSettingsResponse (play-services-location):
// the answer of a settings check that found the requested location settings satisfied.
package com.google.android.gms.location;

public class LocationSettingsResponse {

    LocationSettingsResponse() {
    }
}
