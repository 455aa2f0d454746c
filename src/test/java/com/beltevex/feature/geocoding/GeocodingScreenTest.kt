/*
 * Drives the search screen through the whole app under Robolectric, using AppTestSupport helpers
 * to launch it and to wait for text or toasts. Each test opens search from the weather screen,
 * types a query and taps search. It then checks the result list, the messages for blank or
 * unmatched queries, or that an added place appears among the saved ones and opens its weather.
 * use closes the launched scenario when each test ends.
 */
package com.beltevex.feature.geocoding

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.beltevex.feature.common.R
import com.beltevex.weather.AppTestSupport.launchApp
import com.beltevex.weather.AppTestSupport.text
import com.beltevex.weather.AppTestSupport.waitForText
import com.beltevex.weather.AppTestSupport.waitForToast
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GeocodingScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Launches the app, taps search on the weather screen and waits until the search screen shows
     * its search_locations text.
     */
    private fun openSearch() = launchApp().also {
        compose.onNodeWithText(text(R.string.search)).performClick()
        compose.waitForText(text(R.string.search_locations))
    }

    private fun search(query: String) {
        // Types into the node showing the search_locations text, then taps the search button.
        compose.onNodeWithText(text(R.string.search_locations)).performTextInput(query)
        compose.onNodeWithText(text(R.string.search)).performClick()
    }

    @Test
    fun searchListsTheMatchesAndOpensOnesWeather() = openSearch().use {
        search("London")
        compose.waitForText("London, England, United Kingdom")
        compose.onNodeWithText("London, Ontario, Canada").performClick()
        // Waiting for the region-and-country line confirms that the Ontario London opened, not the
        // England result listed first.
        compose.waitForText("Ontario, Canada")
    }

    @Test
    fun blankOrUnmatchedQueryGivesItsMessage() = openSearch().use {
        // Two spaces count as blank, so the blank-location toast is expected instead of any
        // results.
        search("  ")
        compose.waitForToast(text(R.string.location_can_not_be_blank))
        search("Atlantis")
        compose.waitForToast(text(R.string.no_results))
    }

    @Test
    fun addedPlaceIsAmongTheSavedOnesAndOpens() = openSearch().use {
        search("Tokyo")
        compose.waitForText(text(R.string.add))
        compose.onNodeWithText(text(R.string.add)).performClick()
        // Waits up to 15 seconds until exactly two nodes show the place's text, so adding must
        // have produced a second one.
        compose.waitUntil(15_000) { compose.onAllNodesWithText("Tokyo, Tokyo, Japan").fetchSemanticsNodes().size == 2 }
        // Going back and opening search again must list the saved place before any query is typed.
        compose.onNodeWithText(text(R.string.back)).performClick()
        compose.onNodeWithText(text(R.string.search)).performClick()
        compose.waitForText("Tokyo, Tokyo, Japan")
        compose.onNodeWithText("Tokyo, Tokyo, Japan").performClick()
        compose.waitForText("Tokyo, Japan")
    }
}
