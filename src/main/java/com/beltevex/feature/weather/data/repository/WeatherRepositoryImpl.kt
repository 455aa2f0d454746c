/*
 * Fetches an hourly forecast for a place in the device's time zone and shapes it into WeatherInfo:
 * the hours grouped into days, plus the entry for the current hour. A network failure becomes a
 * localized connection message. Any other error keeps its own message, or falls back to
 * unknown_error when it has none.
 */
package com.beltevex.feature.weather.data.repository

import com.beltevex.core.local.domain.repository.LocalResourceRepository
import com.beltevex.feature.common.R
import com.beltevex.feature.weather.data.remote.WeatherApi
import com.beltevex.feature.weather.data.remote.WeatherDto
import com.beltevex.feature.weather.domain.model.WeatherData
import com.beltevex.feature.weather.domain.model.WeatherInfo
import com.beltevex.feature.weather.domain.model.WeatherLocation
import com.beltevex.feature.weather.domain.model.WeatherType
import com.beltevex.feature.weather.domain.repository.WeatherRepository
import kotlinx.collections.immutable.toImmutableList
import java.io.IOException
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.temporal.ChronoUnit
import javax.inject.Inject

class WeatherRepositoryImpl @Inject constructor(
    private val api: WeatherApi,
    private val localResource: LocalResourceRepository
) : WeatherRepository {
    override suspend fun getWeatherData(location: WeatherLocation): Result<WeatherInfo> = try {
        // Passing the device zone id makes the service return times on the device clock, and the
        // current-hour match depends on that.
        val dto = api.getWeatherData(location.latitude, location.longitude, ZoneId.systemDefault().id)
        Result.success(dto.toWeatherInfo(location))
    } catch (e: IOException) {
        Result.failure(Exception(localResource.getString(R.string.check_internet_connection)))
    } catch (e: Exception) {
        Result.failure(Exception(e.message ?: localResource.getString(R.string.unknown_error)))
    }
}

/**
 * Day 0 is the service's first day (today on the device); the current entry is the device's hour
 * now, rounded to the nearest hour.
 */
private fun WeatherDto.toWeatherInfo(location: WeatherLocation): WeatherInfo {
    val hours = hourly.time.indices.map { i ->
        WeatherData(
            time = LocalDateTime.parse(hourly.time[i]),
            temperatureCelsius = hourly.temperatures[i],
            weatherType = WeatherType.fromWMO(hourly.weatherCodes[i], hourly.isDay[i] == 1),
            pressure = hourly.pressures[i],
            humidity = hourly.humidities[i],
            windSpeed = hourly.windSpeeds[i]
        )
    }
    val now = LocalDateTime.now(ZoneOffset.ofTotalSeconds(utcOffsetSeconds))
    // Rounds to the nearest hour: 14:29 gives 14:00 and 14:30 gives 15:00.
    val currentHour = now.truncatedTo(ChronoUnit.HOURS).plusHours(if (now.minute < 30) 0 else 1)
    // Each run of 24 entries is one day: entries 0 to 23 are day 0 and entry 30 is day 1;
    // currentWeatherData is null when no entry has exactly the rounded hour.
    return WeatherInfo(
        geoLocation = location,
        weatherDataPerDay = hours.withIndex()
            .groupBy({ it.index / 24 }, { it.value })
            .mapValues { it.value.toImmutableList() },
        currentWeatherData = hours.find { it.time == currentHour }
    )
}
