/*
 * Renders each weather type's animation in a bare ComponentActivity and checks that it draws
 * something, then checks how fromWMO picks a type. Robolectric's native graphics mode lets the
 * decor view draw real pixels into a bitmap. The first screenshot, taken with no type set, is the
 * blank baseline that every animation must differ from. A rule chain registers the activity with
 * the shadow package manager before the compose rule launches it.
 */
package com.beltevex.feature.weather

import android.app.Application
import android.content.ComponentName
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.beltevex.feature.weather.domain.model.WeatherType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WeatherAnimationsTest {
    private val compose = createAndroidComposeRule<ComponentActivity>()

    // The app's manifest does not declare the host activity the compose rule launches.
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        // Runs as the outer rule, so the registration happens before the compose rule starts the
        // activity.
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager)
                .addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    /**
     * Codes passed to fromWMO once for day and once for night. The last test requires that none of
     * them maps to Unknown at night.
     */
    private val codes = listOf(
        0, 1, 2, 3, 45, 48, 51, 53, 55, 56, 57, 61, 63, 65, 66, 67, 71, 73, 75, 77,
        80, 81, 82, 85, 86, 95, 96, 99
    )

    /**
     * Waits for composition to settle, then draws the whole decor view into an ARGB bitmap of the
     * same size.
     */
    private fun screenshot(): Bitmap {
        compose.waitForIdle()
        val view = compose.activity.window.decorView
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            .also { view.draw(Canvas(it)) }
    }

    @Test
    fun everyWeatherTypeAnimationDrawsItsScene() {
        // Compose state, so assigning a new type recomposes the content set once below.
        var type by mutableStateOf<WeatherType?>(null)
        // key(it) discards the previous animation's composition when the type changes, so each
        // type starts fresh.
        compose.setContent { type?.let { key(it) { Box(content = it.animation.build()) } } }
        val empty = screenshot()
        // Day and night types for every code, plus Unknown. distinct keeps each type once when
        // several codes map to the same one.
        val types = listOf(true, false)
            .flatMap { isDay -> codes.map { WeatherType.fromWMO(it, isDay) } }
            .plus(WeatherType.Unknown)
            .distinct()
        for (each in types) {
            type = each
            // sameAs compares pixels, so a frame equal to the empty baseline means the animation
            // drew nothing.
            assertFalse("$each draws nothing", screenshot().sameAs(empty))
        }
    }

    @Test
    fun fromWmoPicksTheTypeByDayOrNightAndUnknownOtherwise() {
        assertEquals(WeatherType.ClearSkyDay, WeatherType.fromWMO(0, true))
        assertEquals(WeatherType.ClearSkyNight, WeatherType.fromWMO(0, false))
        assertEquals(WeatherType.Unknown, WeatherType.fromWMO(42, true))
        // Every listed code must map to a known type at night as well, not only the ones checked
        // by value above.
        assertTrue(codes.none { WeatherType.fromWMO(it, false) == WeatherType.Unknown })
    }
}
