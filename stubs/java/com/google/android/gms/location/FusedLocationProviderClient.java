/*
 * Stand-in for Google Play services' FusedLocationProviderClient (play-services-location 21.3.0),
 * which Robolectric cannot run: only the member DefaultLocationTracker calls. See LocationServices.
 */
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.tasks.Task;

public interface FusedLocationProviderClient {
    Task<Location> getLastLocation();
}
