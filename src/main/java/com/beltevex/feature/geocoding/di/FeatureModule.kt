/*
 * Builds the Retrofit client for place search, with Gson parsing the JSON.
 */
package com.beltevex.feature.geocoding.di

import com.beltevex.feature.geocoding.data.remote.GeocodingApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

@Module
@InstallIn(ViewModelComponent::class)
object FeatureModule {
    /**
     * Unscoped, so each injection builds a new client; the base URL comes from the
     * geocoding.api.url system property when it is set, and from the built-in default otherwise.
     */
    @Provides
    fun providesGeocodingApi(): GeocodingApi = Retrofit.Builder()
        .baseUrl(System.getProperty("geocoding.api.url", "https://geocoding-api.open-meteo.com/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create()
}
