/*
 * Builds moderate snow by night: ModerateSnowDayAnimation's two flakes and cloud over a 50 dp moon
 * in place of the sun. HeavySnowNightAnimation uses the same padded moon Box with a third flake
 * added.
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
import com.beltevex.feature.weather.presentation.components.animations.components.TranslateXYAnimation

/**
 * The moon Box is padded 50 dp at the start, so it measures 50 + 50 = 100 dp across, the width of
 * each 100 dp flake and cloud layer. The flakes, both 10 dp down, sit at x offsets 0 and 20 dp
 * with x tweens of 1000 and 800 ms and a shared 3000 ms y duration; the linear 3000 ms cloud is
 * called last and so covers the flakes and the moon.
 */
class ModerateSnowNightAnimation : AnimationDrawable {
    /**
     * Order of calls sets the drawing order, with the moon at the back.
     */
    override fun build(): @Composable BoxScope.() -> Unit = {
        // The ClearNightAnimation block, built at 50 dp, half the 100 dp layers.
        val moonAnimation = ClearNightAnimation(modifier = Modifier.size(50.dp)).build()
        Box(modifier = Modifier.padding(start = 50.dp)) {
            // Running moonAnimation inside the Box content makes that padded Box its BoxScope
            // receiver, so the stars and moon stack within the padding.
            moonAnimation()
        }
        TranslateXYAnimation(
            modifier = Modifier
                .size(100.dp)
                .offset(x = 0.dp, y = 10.dp),
            xAnimation = tween(
                durationMillis = 1000,
                easing = FastOutLinearInEasing
            ),
            yAnimation = tween(
                durationMillis = 3000,
                easing = FastOutSlowInEasing
            ),
            iconRes = R.drawable.ic_snow_one
        )
        TranslateXYAnimation(
            modifier = Modifier
                .size(100.dp)
                .offset(x = 20.dp, y = 10.dp),
            xAnimation = tween(
                durationMillis = 800,
                easing = FastOutSlowInEasing
            ),
            yAnimation = tween(
                durationMillis = 3000,
                easing = LinearOutSlowInEasing
            ),
            iconRes = R.drawable.ic_snow_one
        )
        TranslateXAnimation(
            modifier = Modifier
                .size(100.dp),
            animation = tween(
                durationMillis = 3000,
                easing = LinearEasing
            ),
            iconRes = R.drawable.ic_cloud_two
        )
    }
}
