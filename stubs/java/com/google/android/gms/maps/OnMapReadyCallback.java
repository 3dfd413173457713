package com.google.android.gms.maps;

/**
 * Stand-in for play-services-maps' OnMapReadyCallback: what SupportMapFragment.getMapAsync calls
 * back with the stand-in GoogleMap.
 */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap googleMap);
}
