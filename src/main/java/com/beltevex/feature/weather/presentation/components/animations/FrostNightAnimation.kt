/*
 * Puts the same frost layer as FrostDayAnimation over a 50 dp moon instead of a sun. The moon's
 * Box is padded 50 dp at the start, making it 50 + 50 = 100 dp wide like the 100 dp frost layer,
 * and the frost, called second, draws over the moon.
 */
package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.beltevex.feature.weather.R
import com.beltevex.feature.weather.presentation.components.animations.components.AlphaAnimation

class FrostNightAnimation : AnimationDrawable {
    /**
     * A small moon behind a glinting layer of frost.
     */
    override fun build(): @Composable BoxScope.() -> Unit = {
        Box(modifier = Modifier.padding(start = 50.dp),
            content = ClearNightAnimation(Modifier.size(50.dp)).build())
        AlphaAnimation(Modifier.size(100.dp), 1f, .3f,
            tween(2000, easing = LinearEasing), R.drawable.ic_frost)
    }
}
