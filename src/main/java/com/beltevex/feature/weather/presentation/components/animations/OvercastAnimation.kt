/*
 * Stacks three cloud images inside the caller's Box. The first cloud fades in. The second is
 * raised, shifted right and swings back and forth. The third is lowered, shifted left and pulses
 * faintly. Children of a Box draw in call order, so each later cloud paints over the earlier ones,
 * and moving a call changes which cloud sits on top.
 */
package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.beltevex.feature.weather.R
import com.beltevex.feature.weather.presentation.components.animations.components.AlphaAnimation
import com.beltevex.feature.weather.presentation.components.animations.components.RotateAnimation

class OvercastAnimation : AnimationDrawable {
    /**
     * The first cloud goes from 0 to 1 alpha over 2000 ms and back again, so one full cycle takes
     * 4000 ms.
     */
    override fun build(): (@Composable BoxScope.() -> Unit) = {
        AlphaAnimation(
            modifier = Modifier
                .size(100.dp),
            initValue = 0f,
            targetValue = 1f,
            animation = tween(2000, easing = LinearEasing),
            iconRes = R.drawable.ic_cloud,
        )
        RotateAnimation(
            modifier = Modifier
                .size(100.dp)
                .offset(y = (-30).dp, x = 40.dp),
            iconRes = R.drawable.ic_cloud,
            repeatMode = RepeatMode.Reverse,
        )
        AlphaAnimation(
            modifier = Modifier
                .size(100.dp)
                .offset(y = 25.dp, x = (-40).dp),
            initValue = 1f,
            targetValue = .8f,
            animation = tween(1500, easing = LinearEasing),
            iconRes = R.drawable.ic_cloud,
        )
    }
}
