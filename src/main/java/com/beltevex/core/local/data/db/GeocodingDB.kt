/*
 * Room database whose only table holds saved places, reached through geocodingDao at schema
 * version one.
 */
package com.beltevex.core.local.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [GeoLocationEntity::class], version = 1, exportSchema = false)
abstract class GeocodingDB : RoomDatabase() {
    abstract fun geocodingDao(): GeocodingDao
}
