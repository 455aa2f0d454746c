package com.beltevex.weather.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.beltevex.feature.common.navigation.Screen
import com.beltevex.weather.ui.theme.WeatherTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * super.onCreate must run first: it injects the activity and sets up the saved-state holder
     * the view models read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme wraps the whole nav host, so every screen reached by navigation inherits it.
        setContent {
            WeatherTheme {
                // Root composable of the app: wires up the nav controller and the nav graph
                // ([navGraphFor]), starting at the weather screen.
                val navController = rememberNavController()
                // The weather route's arguments are all optional, so the start destination opens
                // with none.
                NavHost(
                    navController = navController,
                    startDestination = Screen.Weather.route,
                ) {
                    // The graph is built inside NavHost so every route is registered with this same
                    // controller; navigating to a route missing from navGraphFor fails at runtime.
                    navGraphFor(navController)
                }
            }
        }
    }
}
