// Stand-in for Google Maps' BitmapDescriptor, written for this app (a map renderer can't run here):
// a marker icon, which the plain map box does not draw.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
    BitmapDescriptor() {
    }
}
