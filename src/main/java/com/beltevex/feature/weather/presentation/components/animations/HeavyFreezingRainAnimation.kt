/*
 * Adds a snow flake to the heavy rain scene. The flake is called first, so it is drawn beneath
 * every layer of HeavyRainAnimation, cloud included. It is offset 15 dp right and 10 dp down and
 * gets a 1000 ms x tween and a 3000 ms y tween, the same duration as the drops' 3000 ms fall.
 */
package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.beltevex.feature.weather.R
import com.beltevex.feature.weather.presentation.components.animations.components.TranslateXYAnimation

class HeavyFreezingRainAnimation : AnimationDrawable {
    /**
     * The heavy rain scene with a snow flake among the drops.
     */
    override fun build(): @Composable BoxScope.() -> Unit = {
        TranslateXYAnimation(Modifier.size(100.dp).offset(x = 15.dp, y = 10.dp),
            tween(1000, easing = FastOutSlowInEasing),
            tween(3000, easing = LinearOutSlowInEasing),
            R.drawable.ic_snow_one)
        Box(content = HeavyRainAnimation().build())
    }
}
