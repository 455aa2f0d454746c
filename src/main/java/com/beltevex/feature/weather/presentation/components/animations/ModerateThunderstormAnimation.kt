/*
 * Puts a lightning bolt under the moderate rain scene. The bolt is a 100 dp AlphaAnimation layer
 * shifted 20 dp down, going from an initValue of 1f to a targetValue of 0f on a 500 ms linear
 * tween; the rain Box is called after it, so drops and cloud draw on top.
 */
package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.beltevex.feature.weather.R
import com.beltevex.feature.weather.presentation.components.animations.components.AlphaAnimation

class ModerateThunderstormAnimation : AnimationDrawable {
    /**
     * A flashing bolt under the moderate rain scene's cloud.
     */
    override fun build(): @Composable BoxScope.() -> Unit = {
        AlphaAnimation(Modifier.size(100.dp).offset(y = 20.dp), 1f, 0f,
            tween(500, easing = LinearEasing), R.drawable.ic_thunder_one)
        Box(content = ModerateRainAnimation().build())
    }
}
