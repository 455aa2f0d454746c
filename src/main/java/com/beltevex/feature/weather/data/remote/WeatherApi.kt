package com.beltevex.feature.weather.data.remote

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The forecast service (Open-Meteo): hourly values in the given time zone, the device's, as the
 * forecast rows compare them with the device clock.
 */
interface WeatherApi {
    /**
     * Every hourly variable named here comes back as one list in HourlyDto under the same key.
     */
    @GET("v1/forecast?hourly=temperature_2m,weathercode,is_day,pressure_msl,relativehumidity_2m,windspeed_10m")
    suspend fun getWeatherData(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("timezone") timezone: String
    ): WeatherDto
}
