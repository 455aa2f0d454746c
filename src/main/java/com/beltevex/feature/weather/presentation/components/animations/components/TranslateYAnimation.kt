/*
 * Draws a drawable that bobs up and down in a loop. One infinite float animation feeds the Y
 * translation of the image's graphics layer. The caller picks the drawable, the tween and the size
 * through the modifier.
 */
package com.beltevex.feature.weather.presentation.components.animations.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

/**
 * Slides the image between 0 and 50 px downwards and back. Each leg takes the supplied tween's
 * duration.
 */
@Composable
fun TranslateYAnimation(
    modifier: Modifier,
    animation: TweenSpec<Float>,
    @DrawableRes iconRes: Int
) {
    val infinite = rememberInfiniteTransition(label = "")
    val translation = infinite.animateFloat(
        initialValue = 0f,
        targetValue = 50f,
        animationSpec = infiniteRepeatable(
            animation = animation,
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )

    Image(
        painter = painterResource(id = iconRes),
        contentDescription = "",
        modifier = modifier.graphicsLayer {
            // Reading the value inside graphicsLayer updates only the layer each frame, with no
            // recomposition. The 50 is in pixels, not dp.
            this.translationY = translation.value
        },
        contentScale = ContentScale.FillWidth
    )
}
