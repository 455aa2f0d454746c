/*
 * Layers a partly cloudy day scene inside the caller's Box: a faint rainbow backdrop, a
 * half-transparent sun at upper left, the three-cloud group also used by the overcast scene, a
 * round radial glow, and a small white cloud at the right edge. Each child draws over the ones
 * called before it, so the glow is painted over anything it overlaps and the edge cloud is painted
 * last. All motion comes from the AlphaAnimation and RotateAnimation helpers, and each call runs
 * its own endless transition.
 */
package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.beltevex.feature.weather.R
import com.beltevex.feature.weather.presentation.components.animations.components.AlphaAnimation
import com.beltevex.feature.weather.presentation.components.animations.components.RotateAnimation

/**
 * The sun swings between .4 and .65 alpha in 1600 ms legs, a 3200 ms cycle. The edge cloud fades
 * from .5 to .2 over 4000 ms and back, an 8000 ms cycle. Both start when composed, so they drift
 * in and out of step and line up again only every 16000 ms.
 */
class PartlyCloudyDayAnimation : AnimationDrawable {
    /**
     * The rainbow asks for 1920 dp, but size stays within the incoming constraints, so it grows
     * only to the largest size the enclosing Box allows and is centered there at .35 alpha. The
     * glow below fills its 200 dp circle with one color. Its alpha runs 1, .85, .7, .6, .5, .4,
     * .15, .05 and 0 across nine evenly spaced radial stops, so it fades to clear at the rim.
     */
    override fun build(): (@Composable BoxScope.() -> Unit) = {
        Image(
            modifier = Modifier
                .size(1920.dp)
                .align(Alignment.Center),
            painter = painterResource(id = R.drawable.ic_rainbow),
            contentDescription = "",
            alpha = .35f
        )
        AlphaAnimation(
            modifier = Modifier
                .size(100.dp)
                .offset(y = (-58).dp, x = (-58).dp),
            initValue = .4f,
            targetValue = .65f,
            animation = tween(1600, easing = LinearEasing),
            iconRes = R.drawable.ic_sun
        )
        AlphaAnimation(
            modifier = Modifier
                .size(100.dp)
                .align(Alignment.Center),
            initValue = 0f,
            targetValue = 1f,
            animation = tween(2000, easing = LinearEasing),
            iconRes = R.drawable.ic_cloud
        )
        RotateAnimation(
            modifier = Modifier
                .size(100.dp)
                .offset(y = (-30).dp, x = 40.dp),
            iconRes = R.drawable.ic_cloud,
            repeatMode = RepeatMode.Reverse
        )
        AlphaAnimation(
            modifier = Modifier
                .size(100.dp)
                .offset(y = 25.dp, x = (-40).dp),
            initValue = 1f,
            targetValue = .8f,
            animation = tween(1500, easing = LinearEasing),
            iconRes = R.drawable.ic_cloud
        )
        Box(
            modifier = Modifier
                .size(200.dp)
                .background(
                    brush = Brush.radialGradient(
                        listOf(
                            Color(0xffFEDB37),
                            Color(0xffFEDB37).copy(alpha = .85f),
                            Color(0xffFEDB37).copy(alpha = .7f),
                            Color(0xffFEDB37).copy(alpha = .6f),
                            Color(0xffFEDB37).copy(alpha = .5f),
                            Color(0xffFEDB37).copy(alpha = .4f),
                            Color(0x00FEDB37).copy(alpha = .15f),
                            Color(0x00FEDB37).copy(alpha = .05f),
                            Color(0x00FEDB37),
                        )
                    ),
                    shape = CircleShape,
                )
        )
        AlphaAnimation(
            modifier = Modifier
                .offset(y = (-30).dp, x = 15.dp)
                .size(70.dp)
                .align(Alignment.CenterEnd),
            animation = tween(4000, easing = LinearEasing),
            iconRes = R.drawable.vector_cloud_white,
            initValue = .5f,
            targetValue = .2f
        )
    }
}
