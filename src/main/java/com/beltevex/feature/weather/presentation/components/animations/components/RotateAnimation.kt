/*
 * Draws a drawable that tilts endlessly between 0 and 45 degrees. The cloud scenes use it as their
 * rotating building block.
 */
package com.beltevex.feature.weather.presentation.components.animations.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

@Composable
fun RotateAnimation(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    repeatMode: RepeatMode,
) {
    val infinite = rememberInfiniteTransition(label = "")
    // Each leg lasts 3000 ms. With RepeatMode.Reverse the image swings back to 0 over another 3000
    // ms, while Restart jumps straight back to 0 and turns again.
    val rotation = infinite.animateFloat(
        initialValue = 0f,
        targetValue = 45f,
        animationSpec = infiniteRepeatable(
            animation = tween(3000, easing = LinearEasing),
            repeatMode = repeatMode
        ),
        label = ""
    )

    Image(
        painter = painterResource(id = iconRes),
        contentDescription = "",
        modifier = modifier.graphicsLayer {
            // rotationZ turns the image around the layer's default center origin. Reading the
            // value here redraws only the layer, without recomposing.
            this.rotationZ = rotation.value
        },
        contentScale = ContentScale.Crop
    )
}
