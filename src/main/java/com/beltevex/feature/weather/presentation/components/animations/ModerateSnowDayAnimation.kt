/*
 * Builds moderate snow by day: a 50 dp sun in a Box, two snow flakes and a cloud. It follows
 * HeavySnowDayAnimation with one flake fewer, and the sun Box here sets no alignment, so it falls
 * back to Box's default TopStart.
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
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.beltevex.feature.weather.R
import com.beltevex.feature.weather.presentation.components.animations.components.TranslateXAnimation
import com.beltevex.feature.weather.presentation.components.animations.components.TranslateXYAnimation

/**
 * Flakes sit 10 dp down at x offsets 0 and 20 dp. Each has a 3000 ms y tween, matching the cloud's
 * duration, and its own x tween of 1000 or 800 ms, and their easings differ too, so the two flakes
 * do not move as one. The cloud is called last and covers both.
 */
class ModerateSnowDayAnimation : AnimationDrawable {
    /**
     * The sun, both snow layers and the cloud are stacked in the order called.
     */
    override fun build(): @Composable BoxScope.() -> Unit = {
        val sunAnimation = ClearDayAnimation(modifier = Modifier.size(50.dp)).build()
        Box {
            // The lambda's BoxScope receiver is this Box's scope, so the sun's layers stack inside
            // it.
            sunAnimation()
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
