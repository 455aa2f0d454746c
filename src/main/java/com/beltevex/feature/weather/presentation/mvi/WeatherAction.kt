/*
 * Sealed set of actions; its only member, Toast, carries a message string.
 */
package com.beltevex.feature.weather.presentation.mvi

sealed interface WeatherAction {
    data class Toast(val message: String) : WeatherAction
}
