package com.beltevex.weather

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ActivityScenario
import com.beltevex.weather.AppTestSupport.waitForPlace
import com.beltevex.weather.AppTestSupport.waitForText
import com.beltevex.weather.ui.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startsOnTheWeatherScreenForTheDeviceLocation() {
        AppTestSupport.useStandInServices()
        AppTestSupport.setDeviceLocation(52.52, 13.405)
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitForPlace("Current location")
            compose.waitForText("°C", substring = true)
            // "Current location" is also a button's word; excluding clickable nodes keeps this to
            // the heading.
            compose.onNode(hasText("Current location") and !hasClickAction()).assertExists()
        }
    }
}
