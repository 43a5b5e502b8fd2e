// Stand-in for Google Maps' CameraUpdate, written for this app (a map renderer can't run here): a new
// camera centre, or none (a zoom, which the plain box does not show).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;

    CameraUpdate(LatLng target) {
        this.target = target;
    }
}
