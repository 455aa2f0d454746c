/*
 * Gson shapes of the forecast response, which WeatherRepositoryImpl turns into WeatherInfo.
 */
package com.beltevex.feature.weather.data.remote

import com.google.gson.annotations.SerializedName

/**
 * utcOffsetSeconds sets the clock in which toWeatherInfo reads the current time, so that time can
 * be compared with the hourly times.
 */
data class WeatherDto(
    @SerializedName("utc_offset_seconds") val utcOffsetSeconds: Int,
    @SerializedName("hourly") val hourly: HourlyDto
)

/** Parallel lists, one entry an hour; time is "yyyy-MM-ddTHH:mm", in the requested time zone. */
data class HourlyDto(
    @SerializedName("time") val time: List<String>,
    @SerializedName("temperature_2m") val temperatures: List<Double>,
    @SerializedName("weathercode") val weatherCodes: List<Int>,
    @SerializedName("is_day") val isDay: List<Int>,
    @SerializedName("pressure_msl") val pressures: List<Double>,
    @SerializedName("relativehumidity_2m") val humidities: List<Double>,
    @SerializedName("windspeed_10m") val windSpeeds: List<Double>
)
