// Stands in for Google Play services Maps (play-services-maps): com.google.android.gms.maps.OnMapReadyCallback.
package com.google.android.gms.maps;

/** Receives the map once SupportMapFragment.getMapAsync has it ready (on the main thread). */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
