package com.beltevex.core.local.domain.repository

import com.beltevex.core.local.data.db.GeoLocationEntity

/**
 * The saved places. Each call runs off the main thread; a failure carries the message to show
 * (issue_saving, issue_deleting, issue_loading_cache).
 */
interface LocalGeocodingRepository {
    suspend fun save(geoLocationEntity: GeoLocationEntity): Result<Unit>
    suspend fun getAll(): Result<List<GeoLocationEntity>>
    /**
     * Returns a list because several saved places can share a point; only uid is unique.
     */
    suspend fun getByLocation(latitude: Double, longitude: Double): Result<List<GeoLocationEntity>>
    /**
     * Deletes by coordinates, not uid, so all saved places at that exact point go.
     */
    suspend fun delete(latitude: Double, longitude: Double): Result<Unit>
}
