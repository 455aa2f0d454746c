/*
 * Draws light rain under three clouds. The clouds follow the overcast group, except that the first
 * fades in over 1000 ms instead of 2000. A full-size Box below them, shifted down 35 dp, paints
 * slanted rain lines in drawBehind. Those lines come from Math.random inside the draw lambda, so
 * their positions are picked anew on every draw pass of that Box rather than being driven by a
 * transition.
 */
package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.unit.dp
import com.beltevex.feature.weather.R
import com.beltevex.feature.weather.presentation.components.animations.components.AlphaAnimation
import com.beltevex.feature.weather.presentation.components.animations.components.RotateAnimation
import kotlin.math.roundToInt

class SlightRainAnimation : AnimationDrawable {
    override fun build(): (@Composable BoxScope.() -> Unit) = {
        AlphaAnimation(
            modifier = Modifier
                .size(100.dp),
            initValue = 0f,
            targetValue = 1f,
            animation = tween(1000, easing = LinearEasing),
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
                .fillMaxWidth()
                .fillMaxHeight()
                .offset(y = 35.dp)
                .background(color = Color.Transparent, CircleShape)
                .drawBehind {
                    drawIntoCanvas {
                        // Sixty columns are drawn. Each gets one random x in [0, width) and one
                        // random length in [60, 160) px, shared by all of its streaks, so every
                        // column is a straight run of equal, parallel lines.
                        repeat(60) { column ->
                            val x = Math.random().let { (it * size.width).toFloat() }
                            val length = Math.random().let { 60f + ((it * 100).toFloat()) }
                            // verticalGradient with its default start and end spans the full
                            // height of the drawing area, not each line. Streaks near the top are
                            // therefore almost transparent, and lower ones show as white at .7 and
                            // then .4 alpha.
                            val brush = Brush.verticalGradient(
                                0f to Color.Transparent,
                                0.3f to Color.White.copy(
                                    alpha = 0.7f
                                ),
                                1f to Color.White.copy(alpha = 0.4f)
                            )
                            // Each column draws height/2 streaks spaced 35 px apart, starting at y
                            // = (column - 1) * 35. For an 800 px tall area, column 0 draws 400
                            // streaks starting at y = -35 and column 3 starts at y = 70. Streaks
                            // whose y passes the height fall outside the Box.
                            repeat(size.height.roundToInt() / 2) { streak ->
                                val y = (streak - 1 + column) * 35f
                                // Each line is 3 px wide and moves 25 px to the right over its
                                // length, which gives the rain its slant.
                                drawLine(
                                    brush = brush,
                                    strokeWidth = 3f,
                                    start = Offset(x, y),
                                    end = Offset(x + 25f, y + length)
                                )
                            }
                        }
                    }
                }
        )
    }
}
