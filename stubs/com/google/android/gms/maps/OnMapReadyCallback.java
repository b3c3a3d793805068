// Stand-in for the Google Maps SDK (play-services-maps, not served): a plain, drawing-free OnMapReadyCallback.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
