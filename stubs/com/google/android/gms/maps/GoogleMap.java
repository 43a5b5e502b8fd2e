// Stand-in for Google Maps' GoogleMap, written for this app (a map renderer can't run here): it
// records the markers and the camera, and the stand-in SupportMapFragment's box shows the markers.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    private final Runnable changed;
    private final List<Marker> markers = new ArrayList<>();
    private LatLng target = new LatLng(0, 0);
    private OnMapClickListener clickListener;

    GoogleMap(Runnable changed) {
        this.changed = changed;
    }

    /** Throws, as a map does, for options with no position. */
    public Marker addMarker(MarkerOptions options) {
        if (options.getPosition() == null) {
            throw new IllegalArgumentException("a marker needs a position");
        }
        Marker marker = new Marker(options.getPosition());
        markers.add(marker);
        changed.run();
        return marker;
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
    }

    /** No animation on the plain box: the camera is set at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /** No device location is drawn on the plain box. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    /** No info window opens on the plain box. */
    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    /** A tap on the box is a tap at the camera's centre. */
    void click() {
        if (clickListener != null) {
            clickListener.onMapClick(target);
        }
    }

    String describe() {
        StringBuilder text = new StringBuilder();
        for (Marker marker : markers) {
            LatLng p = marker.getPosition();
            text.append(text.length() == 0 ? "" : "\n").append(p.latitude).append(", ").append(p.longitude);
        }
        return text.toString();
    }
}
