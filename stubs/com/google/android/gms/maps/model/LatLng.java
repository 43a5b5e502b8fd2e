// Stand-in for Google Maps' LatLng, written for this app (a map renderer can't run here). The app
// splits toString() on "," into latitude and longitude, so it gives "lat,lng".
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * Kept as given; Maps clamps latitude, wraps longitude.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return latitude + "," + longitude;
    }
}
