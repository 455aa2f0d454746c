package com.beltevex.feature.common.util

import androidx.annotation.StringRes
import com.beltevex.feature.common.R

/** The name of a day of the week, 1 (Monday) to 7 (Sunday), as java.time numbers them. */
object WeekString {
    @StringRes
    fun parse(dayOfWeek: Int): Int = when (dayOfWeek) {
        1 -> R.string.monday
        2 -> R.string.tuesday
        3 -> R.string.wednesday
        4 -> R.string.thursday
        5 -> R.string.friday
        6 -> R.string.saturday
        7 -> R.string.sunday
        else -> throw IllegalArgumentException("No day of the week $dayOfWeek")
    }
}
