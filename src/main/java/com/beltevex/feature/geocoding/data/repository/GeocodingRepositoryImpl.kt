/*
 * Searches places by name through GeocodingApi and turns each match into a GeoLocationEntity keyed
 * by the service's id.
 */
package com.beltevex.feature.geocoding.data.repository

import com.beltevex.core.local.data.db.GeoLocationEntity
import com.beltevex.feature.geocoding.data.remote.GeocodingApi
import com.beltevex.feature.geocoding.repository.GeocodingRepository
import javax.inject.Inject

class GeocodingRepositoryImpl @Inject constructor(
    private val api: GeocodingApi
) : GeocodingRepository {
    /**
     * runCatching turns any exception into a failed Result; an unreachable service gives an
     * IOException there.
     */
    override suspend fun getLocations(name: String): Result<List<GeoLocationEntity>> = runCatching {
        // A response without results gives an empty list, which still counts as success.
        api.search(name).results.orEmpty().map {
            GeoLocationEntity(
                uid = it.id,
                name = it.name,
                latitude = it.latitude,
                longitude = it.longitude,
                country = it.country.orEmpty(),
                admin1 = it.admin1
            )
        }
    }
}
