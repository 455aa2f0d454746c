package com.beltevex.feature.weather.domain.repository

import com.beltevex.feature.weather.domain.model.WeatherInfo
import com.beltevex.feature.weather.domain.model.WeatherLocation

/**
 * The view model shows a failed Result's message, or unknown_error when it has none.
 */
interface WeatherRepository {
    /** The forecast for a place; a failure carries the message to show. */
    suspend fun getWeatherData(location: WeatherLocation): Result<WeatherInfo>
}
