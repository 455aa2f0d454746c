/*
 * Blocking Room queries on the saved-place table; none of them suspends, so callers must run them
 * off the main thread, as LocalGeocodingRepositoryImpl does.
 */
package com.beltevex.core.local.data.db

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert

@Dao
interface GeocodingDao {
    /**
     * Inserts a new row, or overwrites the row whose uid already exists, so saving a place twice
     * never adds a second row.
     */
    @Upsert
    fun insert(geoLocationEntity: GeoLocationEntity)

    @Query("DELETE FROM GeoLocationEntity WHERE latitude = :latitude AND longitude = :longitude")
    fun delete(latitude: Double, longitude: Double)

    @Query("SELECT * FROM GeoLocationEntity")
    fun getAll(): List<GeoLocationEntity>

    @Query("SELECT * FROM GeoLocationEntity WHERE latitude=:latitude AND longitude=:longitude")
    fun getByLocation(latitude: Double, longitude: Double): List<GeoLocationEntity>
}
