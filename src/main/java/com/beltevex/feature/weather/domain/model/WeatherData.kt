package com.beltevex.feature.weather.domain.model

import java.time.LocalDateTime

/** One hour's conditions, in the device's time. */
data class WeatherData(
    val time: LocalDateTime,
    val temperatureCelsius: Double,
    val weatherType: WeatherType,
    val pressure: Double,
    val humidity: Double,
    val windSpeed: Double
)
