package com.beltevex.weather

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.beltevex.stubs.WeatherServiceStub
import com.beltevex.weather.ui.MainActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What a run of the app needs here: the stand-in services, a device location, the permission. */
object AppTestSupport {
    /**
     * One server per JVM, started on first use; port 0 lets the system choose a free port, so
     * parallel runs don't collide.
     */
    private val serviceUrl: String by lazy { WeatherServiceStub.start(0) }

    fun useStandInServices(url: String = serviceUrl) {
        // Both properties take the same URL because the one stub server answers both /v1/forecast
        // and /v1/search.
        System.setProperty("weather.api.url", url)
        System.setProperty("geocoding.api.url", url)
    }

    fun setDeviceLocation(latitude: Double, longitude: Double, grantPermission: Boolean = true) {
        val app: Application = ApplicationProvider.getApplicationContext()
        val manager = shadowOf(app.getSystemService(LocationManager::class.java))
        // The GPS provider is used because the LocationServices stub reads its last known location
        // before the network provider's.
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
        // With false, the app has to ask for the permission itself; StartApp relies on this to
        // answer the request.
        if (grantPermission) {
            shadowOf(app).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
    }

    /**
     * waitUntil throws once the 15 seconds pass without the text appearing.
     */
    fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) = waitUntil(15_000) {
        onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty()
    }

    /** Waits for the place's heading [name] (current_location is also a button's word). */
    fun ComposeTestRule.waitForPlace(name: String) = waitUntil(15_000) {
        onAllNodes(hasText(name) and !hasClickAction()).fetchSemanticsNodes().isNotEmpty()
    }

    fun text(id: Int): String = ApplicationProvider.getApplicationContext<Application>().getString(id)

    /** MainActivity on the stand-ins at a device location, on its weather screen. */
    fun launchApp(): ActivityScenario<MainActivity> {
        useStandInServices()
        setDeviceLocation(52.52, 13.405)
        return ActivityScenario.launch(MainActivity::class.java)
    }

    /** Waits, running the main looper, until the latest toast says [text]. */
    fun ComposeTestRule.waitForToast(text: String) = waitUntil(15_000) {
        waitForIdle()
        ShadowToast.getTextOfLatestToast() == text
    }
}
