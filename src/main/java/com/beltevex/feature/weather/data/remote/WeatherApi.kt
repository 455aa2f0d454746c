package com.beltevex.feature.weather.data.remote

import retrofit2.http.GET
import retrofit2.http.Query

/** The forecast service (Open-Meteo): hourly values in the place's own time zone. */
interface WeatherApi {
    @GET("v1/forecast?hourly=temperature_2m,weathercode,is_day,pressure_msl,relativehumidity_2m,windspeed_10m&timezone=auto")
    suspend fun getWeatherData(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): WeatherDto
}
