/*
 * Builds a partly cloudy night scene inside the caller's Box. Three copies of one skyline slide
 * sideways at different speeds, two moon images flicker behind a centered moon, and two faint
 * white clouds sit at the left and right edges. Call order sets the stacking, so the skylines form
 * the bottom layer and the clouds are drawn last. Every layer runs its own endless transition from
 * the AlphaAnimation and TranslateXAnimation helpers.
 */
package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.beltevex.feature.weather.R
import com.beltevex.feature.weather.presentation.components.animations.components.AlphaAnimation
import com.beltevex.feature.weather.presentation.components.animations.components.TranslateXAnimation

/**
 * Each skyline moves from 0 to 50 px and back, with one leg lasting 384573, 184573 or 144573 ms.
 * That gives full cycles of about 769, 369 and 289 seconds, so the copies keep drifting against
 * one another. The 1200 dp size is held to the Box's constraints like any size modifier.
 */
class PartlyCloudyNightAnimation : AnimationDrawable {
    /**
     * The two back moons pulse over narrow ranges: .65 to .6 over 3300 ms, and .77 to .6 over 4000
     * ms. They are offset up and to the left of the centered moon, which fades between 1 and .82
     * over 3000 ms legs.
     */
    override fun build(): (@Composable BoxScope.() -> Unit) = {
        TranslateXAnimation(
            modifier = Modifier
                .size(1200.dp)
                .align(Alignment.Center),
            animation = tween(durationMillis = 384573, easing = LinearEasing),
            iconRes = R.drawable.ic_skyline
        )
        TranslateXAnimation(
            modifier = Modifier
                .size(1200.dp)
                .align(Alignment.Center),
            animation = tween(durationMillis = 184573, easing = LinearEasing),
            iconRes = R.drawable.ic_skyline
        )
        TranslateXAnimation(
            modifier = Modifier
                .size(1200.dp)
                .align(Alignment.Center),
            animation = tween(durationMillis = 144573, easing = LinearEasing),
            iconRes = R.drawable.ic_skyline
        )
        AlphaAnimation(
            modifier = Modifier
                .size(240.dp)
                .offset(x = (-40).dp, y = (-70).dp),
            initValue = .65f,
            targetValue = .6f,
            animation = tween(3300, easing = LinearEasing),
            iconRes = R.drawable.ic_moon
        )
        AlphaAnimation(
            modifier = Modifier
                .size(240.dp)
                .offset(x = (-70).dp, y = (-40).dp),
            initValue = .77f,
            targetValue = .6f,
            animation = tween(4000, easing = LinearEasing),
            iconRes = R.drawable.ic_moon
        )
        AlphaAnimation(
            modifier = Modifier
                .size(240.dp)
                .align(Alignment.Center),
            initValue = 1f,
            targetValue = .82f,
            animation = tween(3000, easing = LinearEasing),
            iconRes = R.drawable.vector_moon
        )
        AlphaAnimation(
            modifier = Modifier
                .size(70.dp)
                .offset(y = (-30).dp, x = 15.dp)
                .align(Alignment.CenterEnd),
            initValue = .5f,
            targetValue = .2f,
            animation = tween(4000, easing = LinearEasing),
            iconRes = R.drawable.vector_cloud_white
        )
        AlphaAnimation(
            modifier = Modifier
                .size(70.dp)
                .offset(y = 100.dp, x = (-60).dp)
                .align(Alignment.CenterStart),
            initValue = .2f,
            targetValue = .35f,
            animation = tween(2000, easing = LinearEasing),
            iconRes = R.drawable.vector_cloud_white
        )
    }
}
