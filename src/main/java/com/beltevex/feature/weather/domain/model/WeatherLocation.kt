package com.beltevex.feature.weather.domain.model

/** A place whose weather is shown. */
data class WeatherLocation(
    val name: String,
    val latitude: Double,
    val longitude: Double,
    val country: String,
    val admin1: String?
)
