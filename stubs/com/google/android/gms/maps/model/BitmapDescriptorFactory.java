// Stand-in for Google Maps' BitmapDescriptorFactory, written for this app (a map renderer can't run
// here).
package com.google.android.gms.maps.model;

public final class BitmapDescriptorFactory {
    /** The hue of rose, in degrees on the colour wheel. */
    public static final float HUE_ROSE = 330f;

    private BitmapDescriptorFactory() {
    }

    /**
     * The hue is ignored, unlike Maps.
     */
    public static BitmapDescriptor defaultMarker(float hue) {
        return new BitmapDescriptor();
    }
}
