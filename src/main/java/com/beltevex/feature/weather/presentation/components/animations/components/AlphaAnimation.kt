/*
 * Draws a drawable whose opacity swings endlessly between two values. The weather scenes stack
 * this call in their Boxes as their fading building block.
 */
package com.beltevex.feature.weather.presentation.components.animations.components

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

@Composable
fun AlphaAnimation(
    modifier: Modifier,
    initValue: Float,
    targetValue: Float,
    animation: TweenSpec<Float>,
    @DrawableRes iconRes: Int
) {
    // The transition is remembered, so it keeps running across recompositions instead of
    // restarting.
    val infinite = rememberInfiniteTransition(label = "")
    // Reverse mode runs from initValue to targetValue and back, with each leg taking the tween's
    // duration; tween(2000) from 0 to 1 gives a 4000 ms round trip. initValue may be above
    // targetValue.
    val alpha = infinite.animateFloat(
        initialValue = initValue,
        targetValue = targetValue,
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
            // Reading the value inside the graphicsLayer block redraws only this layer each frame,
            // without recomposing.
            this.alpha = alpha.value
        },
        contentScale = ContentScale.Crop
    )
}
