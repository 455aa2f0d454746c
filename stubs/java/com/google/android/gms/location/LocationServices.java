/*
 * Stand-in for Google Play services' LocationServices (play-services-location 21.3.0), which
 * Robolectric cannot run: its fused client answers from android.location.LocationManager, the
 * last known location of the GPS provider, else of the network provider (a run sets it through
 * Robolectric's ShadowLocationManager).
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Tasks;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return () -> {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            // The task is already complete, unlike the real client's task, which completes later.
            return Tasks.forResult(gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
        };
    }
}
