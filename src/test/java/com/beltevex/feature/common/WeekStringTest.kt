/*
 * Checks that WeekString.parse maps 1 through 7 to the Monday-to-Sunday string resources in order,
 * the same numbering as java.time's DayOfWeek.value.
 */
package com.beltevex.feature.common

import com.beltevex.feature.common.util.WeekString
import org.junit.Assert.assertEquals
import org.junit.Test

class WeekStringTest {
    @Test
    fun namesTheDaysFromMonday() {
        assertEquals(
            listOf(R.string.monday, R.string.tuesday, R.string.wednesday, R.string.thursday,
                R.string.friday, R.string.saturday, R.string.sunday),
            (1..7).map(WeekString::parse)
        )
    }
}
