/*
 * Checks the location tracker from CoreLocationModule against Robolectric's shadow
 * LocationManager. Each test starts with GPS enabled and a simulated fix at 52.52, 13.41, then
 * varies the permission and providers. With coarse permission the fix comes back. With no
 * permission, or with both the GPS and network providers off, the tracker returns null.
 */
package com.beltevex.location

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import androidx.test.core.app.ApplicationProvider
import com.beltevex.location.di.CoreLocationModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DefaultLocationTrackerTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val manager = shadowOf(app.getSystemService(LocationManager::class.java))
    private val tracker = CoreLocationModule.providesLocationTracker(app)
    private val berlin = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.41 }

    @Before
    fun setUp() {
        // Runs before each test, so the tracker always has an enabled provider holding this fix
        // unless a test turns it off.
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        manager.simulateLocation(berlin)
    }

    @Test
    fun givesTheDeviceLocation() = runBlocking {
        // Coarse permission alone is enough for the fix to be returned.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = tracker.getCurrentLocation()
        assertEquals(52.52 to 13.41, location?.latitude to location?.longitude)
    }

    @Test
    fun noPermissionGivesNull() = runBlocking {
        // No permission is granted, so the result is null even though a fix exists.
        assertNull(tracker.getCurrentLocation())
    }

    @Test
    fun noProviderGivesNull() = runBlocking {
        // Fine permission is granted, so a null here can come only from both providers being
        // disabled.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        manager.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        manager.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        assertNull(tracker.getCurrentLocation())
    }
}
