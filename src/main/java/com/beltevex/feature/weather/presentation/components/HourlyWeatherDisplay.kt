/*
 * Draws one hour of forecast as a column of time, weather icon and temperature. The caller's
 * modifier sizes and places it, and SpaceBetween spreads the three parts over whatever height it
 * gets.
 */
package com.beltevex.feature.weather.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.beltevex.feature.weather.domain.model.WeatherData
import java.time.format.DateTimeFormatter

/** One hour of a day's row: its time, the weather type's icon and the temperature. */
@Composable
fun HourlyWeatherDisplay(weatherData: WeatherData, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // HH is the 24-hour clock, so 14:05 is shown as "14:05" and not with AM or PM. The
        // formatter is built again on each recomposition.
        Text(text = weatherData.time.format(DateTimeFormatter.ofPattern("HH:mm")))
        Image(
            painter = painterResource(id = weatherData.weatherType.iconRes),
            contentDescription = null,
            modifier = Modifier.width(40.dp)
        )
        Text(text = "${weatherData.temperatureCelsius}°C")
    }
}
