/*
 * Builds the Retrofit client for the forecast service, with Gson parsing the JSON.
 */
package com.beltevex.feature.weather.di

import com.beltevex.feature.weather.data.remote.WeatherApi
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
     * Unscoped, so each injection builds a new client; the weather.api.url system property, when
     * set, replaces the built-in base URL.
     */
    @Provides
    fun providesWeatherApi(): WeatherApi = Retrofit.Builder()
        .baseUrl(System.getProperty("weather.api.url", "https://api.open-meteo.com/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create()
}
