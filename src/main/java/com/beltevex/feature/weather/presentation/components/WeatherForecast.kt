/*
 * Renders one day's forecast as a header with the weekday, day of month and temperature range,
 * above a horizontally scrolling row of hourly entries. The row shows only hours that have not yet
 * ended. Tapping an hour sends an UpdateHourlyInfo event carrying that hour as the current data.
 * For a day other than today, an effect animates the row forward once it is composed.
 */
package com.beltevex.feature.weather.presentation.components

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.beltevex.feature.common.util.WeekString
import com.beltevex.feature.weather.domain.model.WeatherData
import com.beltevex.feature.weather.domain.model.WeatherInfo
import com.beltevex.feature.weather.presentation.mvi.WeatherEvent

import java.time.LocalDateTime

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun WeatherForecast(
    weatherInfo: WeatherInfo,
    perDay: ImmutableList<WeatherData>,
    handleEvent: (WeatherEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val resources = LocalContext.current.resources
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
    ) {
        // perDay must not be empty, since indexing element 0 and minBy/maxBy all throw on an empty
        // list.
        val date = perDay[0].time
        val minTempCelsius = perDay.minBy { it.temperatureCelsius }
        val maxTempCelsius = perDay.maxBy { it.temperatureCelsius }
        Row(Modifier.fillMaxWidth()) {
            // getString takes the resource id that WeekString.parse returns for java.time's day
            // number (1 for Monday to 7 for Sunday), and the day of month is appended after a
            // space.
            Text(
                modifier = Modifier.align(Alignment.Bottom),
                text = resources.getString(WeekString.parse(date.dayOfWeek.value)) +
                        " " +
                        date.dayOfMonth,
                color = MaterialTheme.colorScheme.primary,
                fontSize = 16.sp,
            )
            Spacer(Modifier.width(10.dp))
            // The maximum is printed first, so readings of 15 and 24 show as "24°C - 15°C".
            Text(
                modifier = Modifier.align(Alignment.Bottom),
                text = maxTempCelsius.temperatureCelsius.toString() + "°C" +
                        " - " +
                        minTempCelsius.temperatureCelsius + "°C",
                color = MaterialTheme.colorScheme.secondary,
                fontSize = 12.sp,
            )
        }
        Spacer(Modifier.height(16.dp))
        val lazyListState = rememberLazyListState()
        val localDensity = LocalDensity.current
        LazyRow(state = lazyListState) {
            // The clock is read when the row content is built, and entries whose hour has fully
            // passed are dropped. At 14:30, a 13:00 entry becomes 14:00, which is not after now,
            // so it is removed. A 14:00 entry becomes 15:00 and stays, so the hour in progress is
            // still shown.
            val filteredData = perDay
                .filter {
                    it.time
                        .plusHours(1)
                        .compareTo(LocalDateTime.now()) > 0
                }
            items(filteredData.size) {
                val hourlyData = filteredData[it]
                // The click builds a new WeatherInfo that keeps the location and full day list and
                // swaps in only the tapped hour as currentWeatherData.
                HourlyWeatherDisplay(
                    hourlyData,
                    modifier = Modifier
                        .height(100.dp)
                        .padding(horizontal = 16.dp)
                        .clickable { handleEvent(
                            WeatherEvent.UpdateHourlyInfo(
                                WeatherInfo(
                                    geoLocation = weatherInfo.geoLocation,
                                    weatherDataPerDay = weatherInfo.weatherDataPerDay,
                                    currentWeatherData = hourlyData
                                )
                            )
                        ) }
                )
            }
        }
        // Scroll the row forward when the forecast shown isn't for today
        if (perDay[0].time.dayOfMonth != LocalDateTime.now().dayOfMonth) {
            // Keying on perDay restarts the effect when the list changes. The launched child
            // coroutine is cancelled along with the effect.
            LaunchedEffect(perDay) {
                launch {
                    // The 500 ms pause gives the row time to lay out before scrolling.
                    delay(500)
                    // A step is 40 dp plus 32 dp converted to pixels. At density 2.0 this is 80 +
                    // 64 = 144 px, so eleven steps cover 1584 px over three seconds.
                    val scrollStep = with(localDensity) {
                        (40.dp.roundToPx() + 32.dp.roundToPx()).toFloat()
                    }

                    lazyListState.animateScrollBy(
                        scrollStep * 11,
                        tween(
                            durationMillis = 3000,
                            easing = FastOutSlowInEasing
                        )
                    )

                    // After the pixel-based scroll ends, the row settles with item index 10 first,
                    // whatever distance the animation actually covered.
                    lazyListState.animateScrollToItem(10)
                }
            }
        }
    }
}
