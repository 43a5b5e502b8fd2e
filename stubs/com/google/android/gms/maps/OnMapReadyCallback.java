// Stand-in for Google Maps' OnMapReadyCallback, written for this app (a map renderer can't run here).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
