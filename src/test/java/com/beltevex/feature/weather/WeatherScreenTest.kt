/*
 * Drives MainActivity end to end under Robolectric, with the device location and services set up
 * through AppTestSupport. Expected values are never written out. Instead, forecast builds the
 * WeatherInfo the app should get by running the same repository against the same service, and the
 * tests wait for the texts the screen should derive from it. Tests cover the current and tapped
 * hour, a missing location permission, an unreachable service and refresh, and saving and deleting
 * in the app's Room database. They also cover opening a searched place, the about toast and a
 * failed save.
 */
package com.beltevex.feature.weather

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.room.Room
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.beltevex.core.local.data.db.GeocodingDB
import com.beltevex.core.local.data.repository.LocalResourceRepositoryImpl
import com.beltevex.feature.common.R
import com.beltevex.feature.common.util.WeekString
import com.beltevex.feature.weather.data.repository.WeatherRepositoryImpl
import com.beltevex.feature.weather.di.FeatureModule
import com.beltevex.feature.weather.domain.model.WeatherData
import com.beltevex.feature.weather.domain.model.WeatherInfo
import com.beltevex.feature.weather.domain.model.WeatherLocation
import com.beltevex.stubs.WeatherServiceStub
import com.beltevex.weather.AppTestSupport
import com.beltevex.weather.AppTestSupport.waitForPlace
import com.beltevex.weather.AppTestSupport.waitForText
import com.beltevex.weather.AppTestSupport.waitForToast
import com.beltevex.weather.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.ServerSocket

/** The weather screen through MainActivity; a large screen, so every day's row is laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w2000dp-h2000dp")
class WeatherScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Used both to read the expected strings and to open the app's database.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Has an empty name and country, as a device location does. The screen is expected to label it
     * with the current_location text instead.
     */
    private val here = WeatherLocation("", 52.52, 13.405, "", null)

    /**
     * Launches a fresh MainActivity for each test and closes the scenario when block returns or
     * throws.
     */
    private fun launch(block: (ActivityScenario<MainActivity>) -> Unit) =
        ActivityScenario.launch(MainActivity::class.java).use(block)

    /**
     * Must run before launch, so the activity finds its services and device location already set.
     * With grant false, the location permission stays off.
     */
    private fun startHere(grant: Boolean = true) {
        AppTestSupport.useStandInServices()
        AppTestSupport.setDeviceLocation(here.latitude, here.longitude, grant)
    }

    /** The forecast as the app's repository reads it from the stand-in. */
    private fun forecast(place: WeatherLocation): WeatherInfo = runBlocking {
        // Uses the repository and resources the app uses, so its values match what the screen
        // formats.
        WeatherRepositoryImpl(FeatureModule.providesWeatherApi(), LocalResourceRepositoryImpl(app.resources))
            .getWeatherData(place).getOrThrow()
    }

    /**
     * Waits, one after another, for each value as the screen shows it: the type's description,
     * then °C, hPa, % and km/h units.
     */
    private fun waitForConditions(data: WeatherData) = listOf(
        app.getString(data.weatherType.weatherDesc), "${data.temperatureCelsius}°C",
        "${data.pressure} hPa", "${data.humidity}%", "${data.windSpeed} km/h"
    ).forEach { compose.waitForText(it) }

    /**
     * Opens the geocoding_db file the app writes, so tests can read it or break it. Main-thread
     * queries are allowed because tests query it directly.
     */
    private fun database() =
        Room.databaseBuilder(app, GeocodingDB::class.java, "geocoding_db").allowMainThreadQueries().build()

    @Test
    fun showsTheForecastOfTheDeviceLocation() {
        startHere()
        launch {
            // The label for a device location is the current_location text.
            compose.waitForPlace(app.getString(R.string.current_location))
            // Called only once the screen has loaded, so it reads the service after the app has
            // configured it.
            val info = forecast(here)
            waitForConditions(info.currentWeatherData!!)
            // Each day's header is the weekday name from WeekString plus the day of month of its
            // first hour. For example, a Monday the 3rd reads as the monday string followed by "
            // 3".
            info.weatherDataPerDay.values.forEach {
                val date = it[0].time
                compose.waitForText(app.getString(WeekString.parse(date.dayOfWeek.value)) + " " + date.dayOfMonth)
            }
        }
    }

    @Test
    fun tappingAnHourShowsItsConditions() {
        startHere()
        launch {
            compose.waitForPlace(app.getString(R.string.current_location))
            // Key 1 and index 12 give tomorrow's 12:00 hour, since each day holds 24 hours from
            // midnight.
            val tomorrowNoon = forecast(here).weatherDataPerDay.getValue(1)[12]
            // Matching on both the time and the temperature picks tomorrow's 12:00 entry rather
            // than today's.
            compose.onNode(hasClickAction() and hasText("12:00") and hasText("${tomorrowNoon.temperatureCelsius}°C"))
                .performClick()
            // After the tap, the main conditions must switch to that hour's values.
            waitForConditions(tomorrowNoon)
        }
    }

    @Test
    fun withoutPermissionAsksForTheLocationAndLoadsOnResumeOnceGranted() {
        startHere(grant = false)
        launch { scenario ->
            compose.waitForText(app.getString(R.string.check_gps))
            // With the permission still missing, tapping the check_gps message must lead to the
            // no_location_set text.
            compose.onNodeWithText(app.getString(R.string.check_gps)).performClick()
            compose.waitForText(app.getString(R.string.no_location_set))
            // Sets the location again while the activity is running, without the grant argument
            // passed in startHere, so only a later resume can pick it up.
            AppTestSupport.setDeviceLocation(here.latitude, here.longitude)
            // Dropping back to STARTED and returning to RESUMED makes the activity go through
            // onResume again, where the test expects loading to be retried.
            scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
            compose.waitForPlace(app.getString(R.string.current_location))
            waitForConditions(forecast(here).currentWeatherData!!)
        }
    }

    @Test
    fun unreachableServiceAsksForTheConnectionAndRefreshRetries() {
        // A free port with nothing listening yet, so the first load fails to connect.
        val port = ServerSocket(0).use { it.localPort }
        AppTestSupport.useStandInServices("http://127.0.0.1:$port/")
        AppTestSupport.setDeviceLocation(here.latitude, here.longitude)
        launch {
            compose.waitForText(app.getString(R.string.check_internet_connection))
            // Starts the server on that same port, so the app's configured URL reaches it without
            // a relaunch.
            WeatherServiceStub.start(port)
            // Tapping the connection message is the refresh that retries the load.
            compose.onNodeWithText(app.getString(R.string.check_internet_connection)).performClick()
            compose.waitForPlace(app.getString(R.string.current_location))
            waitForConditions(forecast(here).currentWeatherData!!)
        }
    }

    @Test
    fun saveStoresAndMarksThePlaceAndDeleteForgetsIt() {
        startHere()
        // Opened before launch and closed after the scenario ends.
        val db = database()
        launch {
            compose.waitForText(app.getString(R.string.save))
            compose.onNodeWithText(app.getString(R.string.save)).performClick()
            // Once the place is stored, the save label changes to cached.
            compose.waitForText(app.getString(R.string.cached))
            // single() fails unless exactly one row was stored.
            val saved = db.geocodingDao().getAll().single()
            // The row is named with the current_location text, not the empty name of here, and
            // keeps here's coordinates.
            assertEquals(
                listOf(app.getString(R.string.current_location), here.latitude, here.longitude),
                listOf(saved.name, saved.latitude, saved.longitude)
            )
            // Tapping cached deletes the place: the label returns to save and the table must be
            // empty again.
            compose.onNodeWithText(app.getString(R.string.cached)).performClick()
            compose.waitForText(app.getString(R.string.save))
            assertEquals(emptyList<Any>(), db.geocodingDao().getAll())
        }
        db.close()
    }

    @Test
    fun aChosenPlaceOpensItsWeather() {
        startHere()
        launch {
            compose.waitForPlace(app.getString(R.string.current_location))
            compose.onNodeWithText(app.getString(R.string.search)).performClick()
            compose.waitForText(app.getString(R.string.search_locations))
            // onNode below needs exactly one editable node, so the test waits for the search
            // screen to settle first.
            compose.waitForIdle()
            compose.onNode(hasSetTextAction()).performTextInput("Paris")
            compose.onNodeWithText(app.getString(R.string.search)).performClick()
            compose.waitForText("Paris, Île-de-France, France")
            compose.onNodeWithText("Paris, Île-de-France, France").performClick()
            // The place header splits the region and country from the name, so both texts are
            // awaited.
            compose.waitForText("Île-de-France, France")
            compose.waitForText("Paris")
            // The expected conditions use the chosen row's name and coordinates, with the region
            // left null.
            waitForConditions(forecast(WeatherLocation("Paris", 48.85341, 2.3488, "France", null)).currentWeatherData!!)
        }
    }

    @Test
    fun aboutToastsAboutTheApp() {
        startHere()
        launch {
            val name = app.getString(com.beltevex.weather.R.string.app_name)
            // Tapping the app_name title must toast that same name.
            compose.onNodeWithText(name).performClick()
            compose.waitForToast(name)
        }
    }

    @Test
    fun aFailedSaveToastsItsMessage() {
        startHere()
        val db = database()
        launch {
            compose.waitForText(app.getString(R.string.save))
            // The table is dropped after the screen is up, so loading succeeds and only the save
            // fails.
            db.openHelper.writableDatabase.execSQL("DROP TABLE GeoLocationEntity")
            compose.onNodeWithText(app.getString(R.string.save)).performClick()
            compose.waitForToast(app.getString(R.string.issue_saving))
        }
        // Closed outside launch, after the activity scenario has already closed.
        db.close()
    }
}
