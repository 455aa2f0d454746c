/*
 * Builds the night version of the dense drizzle scene: a 50 dp moon, three falling drops and a
 * drifting cloud, stacked in that order so the cloud covers everything beneath it. It matches
 * DenseDrizzleDayAnimation layer for layer except that the moon sits in a Box padded 50 dp at the
 * start.
 */
package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.beltevex.feature.weather.R
import com.beltevex.feature.weather.presentation.components.animations.components.TranslateXAnimation
import com.beltevex.feature.weather.presentation.components.animations.components.TranslateYAnimation

class DenseDrizzleNightAnimation : AnimationDrawable {
    /**
     * The padded Box is 50 + 50 = 100 dp wide, as wide as the 100 dp drop and cloud layers, so the
     * moon occupies its 50 to 100 dp span. The drops share ic_rain_one and 3000 ms tweens and
     * differ only in x offset (0, 10, 20 dp) and easing.
     */
    override fun build(): @Composable BoxScope.() -> Unit = {
        // Moon behind three staggered rain drops and a drifting cloud
        Box(modifier = Modifier.padding(start = 50.dp),
            content = ClearNightAnimation(Modifier.size(50.dp)).build())
        TranslateYAnimation(Modifier.size(100.dp).offset(x = 0.dp),
            tween(3000, easing = FastOutSlowInEasing),
            R.drawable.ic_rain_one)
        TranslateYAnimation(Modifier.size(100.dp).offset(x = 10.dp),
            tween(3000, easing = LinearOutSlowInEasing),
            R.drawable.ic_rain_one)
        TranslateYAnimation(Modifier.size(100.dp).offset(x = 20.dp),
            tween(3000, easing = FastOutLinearInEasing),
            R.drawable.ic_rain_one)
        TranslateXAnimation(Modifier.size(100.dp),
            tween(3000, easing = LinearEasing),
            R.drawable.ic_cloud_two)
    }
}
