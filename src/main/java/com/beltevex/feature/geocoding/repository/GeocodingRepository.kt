package com.beltevex.feature.geocoding.repository

import com.beltevex.core.local.data.db.GeoLocationEntity

/**
 * An empty list means no match, not a failure.
 */
interface GeocodingRepository {
    /** The places whose name matches; a failure carries the exception (IOException: unreachable). */
    suspend fun getLocations(name: String): Result<List<GeoLocationEntity>>
}
