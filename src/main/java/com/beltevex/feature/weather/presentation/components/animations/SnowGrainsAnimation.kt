/*
 * Shows snow grains as three white clouds, placed and animated like the overcast cloud group,
 * followed by a Column of six Rows with twelve small white cloud images each. The grid draws last,
 * so it sits over the larger clouds. It has no align, so its position follows the enclosing Box's
 * content alignment.
 */
package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.beltevex.feature.weather.R
import com.beltevex.feature.weather.presentation.components.animations.components.AlphaAnimation
import com.beltevex.feature.weather.presentation.components.animations.components.RotateAnimation

class SnowGrainsAnimation : AnimationDrawable {
    override fun build(): (@Composable BoxScope.() -> Unit) = {
        AlphaAnimation(
            modifier = Modifier
                .size(100.dp),
            initValue = 0f,
            targetValue = 1f,
            animation = tween(2000, easing = LinearEasing),
            iconRes = R.drawable.vector_cloud_white
        )
        RotateAnimation(
            modifier = Modifier
                .size(100.dp)
                .offset(y = (-30).dp, x = 40.dp),
            iconRes = R.drawable.vector_cloud_white,
            repeatMode = RepeatMode.Reverse
        )
        AlphaAnimation(
            modifier = Modifier
                .size(100.dp)
                .offset(y = 25.dp, x = (-40).dp),
            initValue = 1f,
            targetValue = .8f,
            animation = tween(1500, easing = LinearEasing),
            iconRes = R.drawable.vector_cloud_white
        )
        Column {
            // Six rows of twelve make 72 AlphaAnimation calls, and each creates its own infinite
            // transition. All of them use the same 1 to .8, 1500 ms spec and start together, so
            // the grid pulses in unison.
            repeat(6) {
                Row {
                    repeat(12) {
                        // No size is set here, so each cell takes the drawable's own size plus 10
                        // dp of padding on every side, 20 dp wider and taller in all.
                        AlphaAnimation(
                            modifier = Modifier
                                .padding(10.dp),
                            initValue = 1f,
                            targetValue = .8f,
                            animation = tween(1500, easing = LinearEasing),
                            iconRes = R.drawable.vector_cloud_white
                        )
                    }
                }
            }
        }

    }
}
