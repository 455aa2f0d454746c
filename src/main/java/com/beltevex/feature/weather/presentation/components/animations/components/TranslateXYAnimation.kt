/*
 * Draws a drawable that drifts right and down in a loop. One infinite transition drives two float
 * animations, one per axis, each reversing at its ends. The graphics layer reads them every frame.
 * The caller chooses the drawable, both timings and the size through the modifier.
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
 * Slides the image between 0 and 50 px right and down and back, each axis on its own tween, so a
 * shorter xAnimation sways the image several times per fall.
 */
@Composable
fun TranslateXYAnimation(
    modifier: Modifier,
    xAnimation: TweenSpec<Float>,
    yAnimation: TweenSpec<Float>,
    @DrawableRes iconRes: Int
) {
    val infinite = rememberInfiniteTransition(label = "")
    // Both axes run from 0 to 50 and back. RepeatMode.Reverse makes the return leg take the same
    // tween as the outward one.
    val offsetX = infinite.animateFloat(
        initialValue = 0f,
        targetValue = 50f,
        animationSpec = infiniteRepeatable(
            animation = xAnimation,
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )
    val offsetY = infinite.animateFloat(
        initialValue = 0f,
        targetValue = 50f,
        animationSpec = infiniteRepeatable(
            animation = yAnimation,
            repeatMode = RepeatMode.Reverse
        ),
        label = ""
    )

    // FillWidth scales the drawable to the modifier's width and keeps its aspect ratio.
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = "",
        modifier = modifier.graphicsLayer {
            // The values are read inside the graphicsLayer block, so each frame changes only the
            // layer and skips recomposition and layout. Translation is in pixels, so the visible
            // distance shrinks as screen density grows.
            this.translationX = offsetX.value
            this.translationY = offsetY.value
        },
        contentScale = ContentScale.FillWidth
    )
}
