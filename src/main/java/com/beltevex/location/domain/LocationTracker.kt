package com.beltevex.location.domain

import android.location.Location

/**
 * Used by both the weather and map view models. A null return means no location.
 */
interface LocationTracker {
    /** The device's current location, or null when it can't be had. */
    suspend fun getCurrentLocation(): Location?
}
