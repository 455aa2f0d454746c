package com.beltevex.weather.ui

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.beltevex.feature.common.navigation.Screen
import com.beltevex.weather.ui.theme.WeatherTheme

internal object `ComposableSingletons$MainActivityKt` {

    /**
     * Root composable of the app: wires up the nav controller and the nav graph
     * ([navGraphFor]), starting at the weather screen.
     */
    internal val lambda_1: @Composable () -> Unit = {
        val navController = rememberNavController()
        NavHost(
            navController = navController,
            startDestination = Screen.Weather.route,
        ) {
            // The graph is built inside NavHost so every route is registered with this same
            // controller; navigating to a route missing from navGraphFor fails at runtime.
            navGraphFor(navController)
        }
    }

    /**
     * The theme wraps the whole nav host, so every screen reached by navigation inherits it.
     */
    internal val lambda_2: @Composable () -> Unit = { WeatherTheme { lambda_1() } }
}
