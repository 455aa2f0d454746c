/*
 * Holds an immutable weather snapshot; being a data class, it can be updated through copy.
 */
package com.beltevex.feature.weather.presentation.mvi

import com.beltevex.feature.weather.domain.model.WeatherInfo

data class WeatherState(
    val isLoading: Boolean,
    val error: String?,
    val weatherInfo: WeatherInfo?,
    val cached: Boolean
) {
    companion object {
        /**
         * Starts with isLoading true, no forecast, no error and cached false.
         */
        val initial = WeatherState(
            isLoading = true,
            error = null,
            weatherInfo = null,
            cached = false
        )
    }
}
