package com.beltevex.feature.weather.domain.model

import kotlinx.collections.immutable.ImmutableList

/** A place's forecast: the hours of each day, keyed by day index from today (0). */
data class WeatherInfo(
    val geoLocation: WeatherLocation,
    val weatherDataPerDay: Map<Int, ImmutableList<WeatherData>>,
    val currentWeatherData: WeatherData?
)
