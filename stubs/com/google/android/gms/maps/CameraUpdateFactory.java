// Stand-in for Google Maps' CameraUpdateFactory, written for this app (a map renderer can't run here).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate(latLng);
    }

    /**
     * Ignores the zoom, which Maps would apply.
     */
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(null);
    }
}
