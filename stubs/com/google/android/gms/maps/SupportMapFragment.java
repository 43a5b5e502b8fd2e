// Stand-in for Google Maps' SupportMapFragment, written for this app (a map renderer, which needs
// Google Play services, can't run here): a plain coloured box that lists the markers' positions,
// one "lat, lng" line each.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap(this::show);
    private TextView box;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        box = new TextView(inflater.getContext());
        box.setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
        box.setTextColor(Color.DKGRAY);
        box.setGravity(Gravity.CENTER);
        box.setMinHeight((int) (200 * getResources().getDisplayMetrics().density));
        box.setOnClickListener(v -> map.click());
        show();
        return box;
    }

    /** Hands the map to the callback on the main thread, as the real fragment does once its map loaded. */
    public void getMapAsync(OnMapReadyCallback callback) {
        // Posted at once, even before onCreateView, unlike Maps, which waits for its map view;
        // markers added early still show through onCreateView's show().
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    private void show() {
        if (box != null) {
            box.setText(map.describe());
        }
    }
}
