/*
 * Provides the app-wide Room database, built on the application context.
 */
package com.beltevex.core.local.di

import android.app.Application
import androidx.room.Room
import com.beltevex.core.local.data.db.GeocodingDB
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocalModule {
    /**
     * A singleton, so every repository shares one instance on the geocoding_db file; no migration
     * is added, so Room fails to open it if the version in GeocodingDB rises.
     */
    @Provides
    @Singleton
    fun providesGeocodingDB(application: Application): GeocodingDB =
        Room.databaseBuilder(application, GeocodingDB::class.java, "geocoding_db").build()
}
