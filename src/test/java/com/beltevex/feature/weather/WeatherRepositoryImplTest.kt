/*
 * Loads forecasts through the real weather repository and API from FeatureModule. The API points
 * at a server started by WeatherServiceStub or at a closed port. load sets the base URL through
 * the weather.api.url system property before building the API. Tests check that hours are grouped
 * into seven days of 24 from today and that the current hour is picked. They also check that an
 * unreachable host gives the connection message and that an HTTP error passes on its own message.
 */
package com.beltevex.feature.weather

import com.beltevex.core.local.domain.repository.LocalResourceRepository
import com.beltevex.feature.common.R
import com.beltevex.feature.weather.data.repository.WeatherRepositoryImpl
import com.beltevex.feature.weather.di.FeatureModule
import com.beltevex.feature.weather.domain.model.WeatherInfo
import com.beltevex.feature.weather.domain.model.WeatherLocation
import com.beltevex.stubs.WeatherServiceStub
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.ServerSocket
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class WeatherRepositoryImplTest {
    private val resources = object : LocalResourceRepository {
        // Returns "string " followed by the id, so messages can be compared by resource id without
        // Android resources.
        override fun getString(id: Int) = "string $id"
    }

    /**
     * Tokyo (UTC+9 at the stand-in): its hours still come in the machine's zone, the one the
     * forecast rows compare them with.
     */
    private val tokyo = WeatherLocation("Tokyo", 35.6895, 139.69171, "Japan", "Tokyo")
    private val zone = ZoneId.systemDefault()

    private fun load(url: String): Result<WeatherInfo> {
        System.setProperty("weather.api.url", url)
        // A new API and repository are built on each call, so each test uses the URL it just set.
        return runBlocking { WeatherRepositoryImpl(FeatureModule.providesWeatherApi(), resources).getWeatherData(tokyo) }
    }

    private fun currentHour(): LocalDateTime {
        val now = LocalDateTime.now(zone)
        // Rounds to the nearest hour: 10:29 gives 10:00, and 10:30 gives 11:00.
        return now.truncatedTo(ChronoUnit.HOURS).plusHours(if (now.minute < 30) 0 else 1)
    }

    @Test
    fun groupsHoursByDayFromTodayAndPicksTheCurrentHour() {
        // Taken both before and after the load, so the test still passes if the rounded hour
        // changes in between.
        val before = currentHour()
        val info = load(WeatherServiceStub.start(0)).getOrThrow()
        val after = currentHour()

        val today = LocalDate.now(zone)
        // The keys are day offsets from today, 0 through 6.
        assertEquals((0..6).toSet(), info.weatherDataPerDay.keys)
        info.weatherDataPerDay.forEach { (day, hours) ->
            assertEquals((0..23).map { today.plusDays(day.toLong()).atTime(it, 0) }, hours.map { it.time })
        }
        // The current entry must be one of the two rounded hours taken around the load.
        assertTrue(info.currentWeatherData!!.time in setOf(before, after))
        assertEquals(tokyo, info.geoLocation)
    }

    @Test
    fun unreachableServiceAsksToCheckTheConnection() {
        // Binding port 0 picks a free port. Closing the socket leaves nothing listening there, so
        // connecting is refused.
        val port = ServerSocket(0).use { it.localPort }
        val result = load("http://127.0.0.1:$port/")
        assertEquals(resources.getString(R.string.check_internet_connection), result.exceptionOrNull()!!.message)
    }

    @Test
    fun otherFailuresPassTheirMessage() {
        // The server does not serve this path, and the failure message is expected to begin with
        // the 404 status.
        val result = load(WeatherServiceStub.start(0) + "missing/")
        assertTrue(result.exceptionOrNull()!!.message!!.startsWith("HTTP 404"))
    }
}
