/*
 * Enumerates weather events as a sealed interface: data objects carry no payload, and data classes
 * carry a location, forecast, cache flag or message. Because the interface is sealed, a when over
 * WeatherEvent can be exhaustive without an else branch.
 */
package com.beltevex.feature.weather.presentation.mvi

import com.beltevex.feature.weather.domain.model.WeatherInfo
import com.beltevex.feature.weather.domain.model.WeatherLocation

sealed interface WeatherEvent {
    data class CheckCache(val weatherLocation: WeatherLocation) : WeatherEvent
    data class IsCache(val isCached: Boolean) : WeatherEvent
    data object Refresh : WeatherEvent
    data object Resume : WeatherEvent
    data class LoadWeatherInfo(val geoLocation: WeatherLocation) : WeatherEvent
    data class UpdateHourlyInfo(val weatherInfo: WeatherInfo) : WeatherEvent
    data class Delete(val weatherLocation: WeatherLocation) : WeatherEvent
    data class Save(val weatherLocation: WeatherLocation) : WeatherEvent
    data object About : WeatherEvent
    data class Error(val message: String) : WeatherEvent
}
