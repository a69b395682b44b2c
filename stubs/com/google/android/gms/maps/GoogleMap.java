/*
 * Stand-in for Google Maps' GoogleMap (see SupportMapFragment): it draws no map, but writes each
 * marker and the camera's target as a line in the fragment's view.
 */
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    private final TextView view;

    GoogleMap(TextView view) {
        this.view = view;
    }

    public void addMarker(MarkerOptions options) {
        view.append("Marker: " + options.getTitle() + " at " + options.getPosition() + "\n");
    }

    public void moveCamera(CameraUpdate update) {
        view.append("Camera: " + update.target + "\n");
    }
}
