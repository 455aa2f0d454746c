/*
 * Builds the app's navigation graph with one destination per screen. Each destination is composed
 * with the shared navController and a view model from hiltViewModel, which is scoped to that
 * destination's back-stack entry.
 */
package com.beltevex.weather.ui

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.beltevex.feature.common.navigation.Screen
import com.beltevex.feature.geocoding.presentation.GeocodingScreen
import com.beltevex.feature.weather.presentation.WeatherScreen
import com.beltevex.maps.presentation.MapScreen

/** Registers every screen with its view model. */
fun NavGraphBuilder.navGraphFor(navController: NavHostController) {
    composable(
        route = Screen.Weather.route,
        arguments = Screen.Weather.arguments.map {
            // Every weather-route argument is an optional string that defaults to null. This lets
            // the weather route open with no arguments, as it does when it is the start
            // destination.
            navArgument(it) {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            }
        }
    ) {
        WeatherScreen(navController, hiltViewModel())
    }
    // The geocoding and map routes declare no arguments.
    composable(Screen.Geocoding.route) { GeocodingScreen(navController, hiltViewModel()) }
    composable(Screen.Map.route) { MapScreen(navController, hiltViewModel()) }
}
