/*
 * Builds the heavy snow day scene as a top-level lambda that the class hands out. The sun is built
 * at 50 dp and run inside a Box aligned TopStart, then three snow flakes and a cloud are stacked
 * over it in call order. HeavySnowNightAnimation repeats these layers with a padded moon in place
 * of the sun.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.beltevex.feature.weather.R
import com.beltevex.feature.weather.presentation.components.animations.components.TranslateXAnimation
import com.beltevex.feature.weather.presentation.components.animations.components.TranslateXYAnimation

/**
 * Held in a val, so every HeavySnowDayAnimation.build call returns this same lambda object rather
 * than a new one. The flakes' x offsets of -5, 10 and 25 dp are 15 dp apart; all share y = 10 dp
 * and a 3000 ms y tween, while their x tweens take 1200, 800 and 1000 ms. delayMillis = 0 equals
 * tween's default delay.
 */
val heavySnowDayAnimation: @Composable BoxScope.() -> Unit = {
    val sunAnimation = ClearDayAnimation(
        modifier = Modifier
            .size(50.dp)
    ).build()

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // sunAnimation has a BoxScope receiver, so calling it here runs it in this Box's scope and
        // its children stack inside this Box.
        sunAnimation()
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

class HeavySnowDayAnimation : AnimationDrawable {
    override fun build(): @Composable BoxScope.() -> Unit = heavySnowDayAnimation
}
