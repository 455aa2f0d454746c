/*
 * Applies a dark Material 3 scheme: primary comes from the launcher-background colour, secondary
 * is light grey, and background and surface share the window_background colour.
 */
package com.beltevex.weather.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.beltevex.weather.R

/** Dark colours from the app's resources, on a surface that gives content a readable colour. */
@Composable
fun WeatherTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = colorResource(R.color.ic_launcher_background),
            secondary = Color.LightGray,
            background = colorResource(R.color.window_background),
            surface = colorResource(R.color.window_background)
        )
    ) {
        // Surface paints the scheme's background and sets the content colour to the matching
        // on-colour, so text inside stays readable.
        Surface(color = MaterialTheme.colorScheme.background, content = content)
    }
}
