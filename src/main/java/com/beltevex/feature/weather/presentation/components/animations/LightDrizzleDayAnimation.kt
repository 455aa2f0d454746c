/*
 * Builds the lightest drizzle by day: a 50 dp sun in its own Box, one drop falling at a 10 dp x
 * offset on a 3000 ms FastOutSlowIn tween, and the 3000 ms linear cloud. The cloud is called last
 * and covers the drop and the sun. ModerateDrizzleDayAnimation uses two drops instead, at 0 and 20
 * dp.
 */
package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.beltevex.feature.weather.R
import com.beltevex.feature.weather.presentation.components.animations.components.TranslateXAnimation
import com.beltevex.feature.weather.presentation.components.animations.components.TranslateYAnimation

class LightDrizzleDayAnimation : AnimationDrawable {
    /**
     * The dense drizzle day scene with a single drop.
     */
    override fun build(): @Composable BoxScope.() -> Unit = {
        Box(content = ClearDayAnimation(Modifier.size(50.dp)).build())
        TranslateYAnimation(Modifier.size(100.dp).offset(x = 10.dp),
            tween(3000, easing = FastOutSlowInEasing),
            R.drawable.ic_rain_one)
        TranslateXAnimation(Modifier.size(100.dp),
            tween(3000, easing = LinearEasing),
            R.drawable.ic_cloud_two)
    }
}
