/*
 * Hosts a map fragment and, once the map service hands over a ready map asynchronously, places one
 * titled marker at a fixed coordinate and centres the camera there. Control passes from onCreate,
 * which only requests the map, to onMapReady, which does all the map work. mMap stays null until
 * that callback runs.
 */
package com.example.exciseinfo;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class Emap extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_emap);

        // Obtain the SupportMapFragment and get notified when the map is ready to be used.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);
    }

    /**
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Here it adds a marker at the office and moves the camera to it.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        LatLng officeLatLng = new LatLng(28.626783, 77.244560);
        mMap.addMarker(new MarkerOptions().position(officeLatLng).title("Example Office, 1 Sample Road, Sample City - 000000"));
        // moveCamera jumps without animation and keeps the current zoom level, so only the centre
        // of the view changes.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(officeLatLng) );
         }

    }
