package com.beltevex.feature.common.navigation

import android.net.Uri

/**
 * One route a screen. The weather screen takes an optional place as navigation arguments; without
 * them it shows the device location.
 */
sealed class Screen(val route: String) {
    data object Weather : Screen(
        "weather?name={name}&latitude={latitude}&longitude={longitude}&country={country}&admin1={admin1}"
    ) {
        /**
         * Must match the placeholders in route, name for name.
         */
        val arguments = listOf("name", "latitude", "longitude", "country", "admin1")

        /**
         * Uri-encoding keeps commas, spaces or ampersands within one argument; a null admin1 is
         * left out, which the optional route argument allows.
         */
        fun withPlace(
            name: String,
            latitude: Double,
            longitude: Double,
            country: String,
            admin1: String?
        ): String = "weather?name=${Uri.encode(name)}&latitude=$latitude&longitude=$longitude" +
                "&country=${Uri.encode(country)}" + (admin1?.let { "&admin1=${Uri.encode(it)}" } ?: "")
    }

    data object Geocoding : Screen("geocoding")
    data object Map : Screen("map")
}
