/*
 * Runs the app once for a person to look at, not as a check. The permission is left ungranted at
 * launch so that MainActivity's own request path runs, and the first onActivity block answers that
 * request. After a temperature appears, the semantics tree is printed and the decor view is drawn
 * into a PNG at the 411×891 dp size that Config sets. NATIVE graphics mode is what makes
 * Robolectric draw real pixels into the bitmap.
 */
package com.beltevex.weather

import android.app.Application
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.beltevex.weather.AppTestSupport.waitForText
import com.beltevex.weather.ui.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: MainActivity with Robolectric as its host, the stand-in services and the simulated
 * device at -Dlatitude / -Dlongitude. It answers the location permission request as a user would,
 * prints the screen's text and writes target/start-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        AppTestSupport.useStandInServices()
        // Without -Dlatitude or -Dlongitude this is Berlin, 52.52 and 13.405. A value that is not
        // a number throws NumberFormatException before launch.
        AppTestSupport.setDeviceLocation(
            System.getProperty("latitude", "52.52").toDouble(),
            System.getProperty("longitude", "13.405").toDouble(),
            grantPermission = false
        )
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            val request = shadowOf(activity).lastRequestedPermission
            // If the activity has asked for no permission by the time this runs, nothing is
            // answered.
            if (request != null) {
                // The shadow grant comes before the callback so that a permission check made
                // inside onRequestPermissionsResult already sees the permissions as granted.
                shadowOf(ApplicationProvider.getApplicationContext<Application>())
                    .grantPermissions(*request.requestedPermissions)
                activity.onRequestPermissionsResult(
                    request.requestCode,
                    request.requestedPermissions,
                    IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
                )
            }
        }.use { scenario ->
            compose.waitForText("°C", substring = true)
            // Lets pending recomposition settle so that the printed tree and the drawing show the
            // same frame.
            compose.waitForIdle()
            println(compose.onRoot(useUnmergedTree = true).printToString())
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // A decor view that has not been laid out has width or height 0, and createBitmap
                // throws on that.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // The path is relative to the working directory, and opening the stream fails if
                // no target folder exists there.
                File("target/start-screen.png").outputStream().use {
                    // PNG is lossless, so Android ignores the quality argument 100.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                }
            }
            println("Screenshot: target/start-screen.png")
        }
    }
}
