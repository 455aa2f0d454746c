/*
 * Drives the map screen through the whole app: tapping the osmdroid MapView should ask for a name
 * and save the point, and a blank name should give its message. The map is an Android View inside
 * the Compose tree, so the tap is sent as raw MotionEvents through onActivity on the main thread.
 * The main looper is then advanced so the map can handle the tap. After saving, the test expects
 * the screen with the search button, and looks for the place in the search list.
 */
package com.beltevex.maps

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.view.descendants
import com.beltevex.feature.common.R
import com.beltevex.weather.AppTestSupport.launchApp
import com.beltevex.weather.AppTestSupport.text
import com.beltevex.weather.AppTestSupport.waitForText
import com.beltevex.weather.AppTestSupport.waitForToast
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.osmdroid.views.MapView
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MapScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Launches the app, opens the map from the weather screen and waits for the
     * save_current_location text.
     */
    private fun openMap() = launchApp().also {
        compose.onNodeWithText(text(R.string.map_location)).performClick()
        compose.waitForText(text(R.string.save_current_location))
    }

    @Test
    fun tappedPointIsNamedSavedAndListed() = openMap().use { scenario ->
        scenario.onActivity {
            // Takes the first MapView among every view under the decor view, since the map is a
            // classic view rather than a composable.
            val map = (it.window.decorView as ViewGroup).descendants.filterIsInstance<MapView>().first()
            // Both events share the down time t, and the up comes 50 ms later, making a short tap
            // at the map's centre.
            val t = SystemClock.uptimeMillis()
            map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, map.width / 2f, map.height / 2f, 0))
            map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, map.width / 2f, map.height / 2f, 0))
        }
        // Runs the main looper one second ahead, so handling posted with a delay after the tap
        // gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        compose.waitForText(text(R.string.set_name_current_location))
        compose.onNode(hasSetTextAction()).performTextInput("Picked")
        compose.onNodeWithText(text(R.string.save)).performClick()
        // After saving, the search button must be back and the name "Picked" shown.
        compose.waitForText(text(R.string.search))
        compose.waitForText("Picked")
        compose.onNodeWithText(text(R.string.search)).performClick()
        // On the search screen, waits up to 15 seconds for a clickable node named "Picked",
        // meaning the saved place is listed.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Picked") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun blankNameGivesItsMessage() = openMap().use {
        // Saving the current location asks for a name too, without any tap on the map.
        compose.onNodeWithText(text(R.string.save_current_location)).performClick()
        compose.waitForText(text(R.string.set_name_current_location))
        // Only spaces, so the name counts as blank and nothing should be saved.
        compose.onNode(hasSetTextAction()).performTextInput("  ")
        compose.onNodeWithText(text(R.string.save)).performClick()
        compose.waitForToast(text(R.string.location_can_not_be_blank))
    }
}
