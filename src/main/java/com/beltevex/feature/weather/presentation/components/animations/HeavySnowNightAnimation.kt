/*
 * Builds the heavy snow night scene as a top-level lambda returned by HeavySnowNightAnimation. It
 * keeps HeavySnowDayAnimation's layering with a 50 dp moon in place of the sun: the moon first,
 * then three snow flakes, then a cloud, each drawn over the ones before.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.beltevex.feature.weather.R
import com.beltevex.feature.weather.presentation.components.animations.components.TranslateXAnimation
import com.beltevex.feature.weather.presentation.components.animations.components.TranslateXYAnimation

/**
 * Kept in a val, so each build call hands back the same lambda object. The moon Box is padded 50
 * dp at the start, which makes it 50 + 50 = 100 dp wide, the width of the snow and cloud layers.
 * The flakes keep the day scene's x offsets of -5, 10 and 25 dp, x tweens of 1200, 800 and 1000 ms
 * and a shared 3000 ms y tween.
 */
val heavySnowNightAnimation: @Composable BoxScope.() -> Unit = {
    val moonAnimation = ClearNightAnimation(
        modifier = Modifier
            .size(50.dp)
    ).build()

    Box(
        modifier = Modifier.padding(start = 50.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Invoking the BoxScope lambda inside this Box makes the padded Box its receiver, so the
        // stars and the moon image stack within the padding.
        moonAnimation()
    }

    TranslateXYAnimation(
        modifier = Modifier
            .size(100.dp)
            .offset(
                x = (-5).dp,
                y = 10.dp
            ),
        xAnimation = tween(
            durationMillis = 1200,
            delayMillis = 0,
            FastOutLinearInEasing
        ),
        yAnimation = tween(
            durationMillis = 3000,
            delayMillis = 0,
            FastOutSlowInEasing
        ),
        iconRes = R.drawable.ic_snow_one
    )

    TranslateXYAnimation(
        modifier = Modifier
            .size(100.dp)
            .offset(
                x = 10.dp,
                y = 10.dp
            ),
        xAnimation = tween(
            durationMillis = 800,
            delayMillis = 0,
            FastOutSlowInEasing
        ),
        yAnimation = tween(
            durationMillis = 3000,
            delayMillis = 0,
            LinearOutSlowInEasing
        ),
        iconRes = R.drawable.ic_snow_one
    )

    TranslateXYAnimation(
        modifier = Modifier
            .size(100.dp)
            .offset(
                x = 25.dp,
                y = 10.dp
            ),
        xAnimation = tween(durationMillis = 1000, delayMillis = 0, LinearOutSlowInEasing),
        yAnimation = tween(durationMillis = 3000, delayMillis = 0, FastOutLinearInEasing),
        iconRes = R.drawable.ic_snow_one
    )

    TranslateXAnimation(
        modifier = Modifier
            .size(100.dp),
        animation = tween(durationMillis = 3000, delayMillis = 0, LinearEasing),
        iconRes = R.drawable.ic_cloud_two
    )
}

class HeavySnowNightAnimation : AnimationDrawable {
    override fun build(): @Composable BoxScope.() -> Unit = heavySnowNightAnimation
}
