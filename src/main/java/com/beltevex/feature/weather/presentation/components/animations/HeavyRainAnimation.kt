/*
 * Extends ModerateRainAnimation with two extra drops. The drops at x offsets 0 and 30 dp are
 * called before the nested Box, so the moderate scene, whose drops sit at 10 and 20 dp, and its
 * cloud draw over them. Together the four drops are spaced evenly at 0, 10, 20 and 30 dp, all on
 * 3000 ms tweens.
 */
package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.animation.core.FastOutLinearInEasing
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
import com.beltevex.feature.weather.presentation.components.animations.components.TranslateYAnimation

class HeavyRainAnimation : AnimationDrawable {
    /**
     * The moderate rain scene with two more drops falling behind its cloud.
     */
    override fun build(): @Composable BoxScope.() -> Unit = {
        TranslateYAnimation(Modifier.size(100.dp).offset(x = 0.dp),
            tween(3000, easing = FastOutLinearInEasing),
            R.drawable.ic_rain_one)
        TranslateYAnimation(Modifier.size(100.dp).offset(x = 30.dp),
            tween(3000, easing = LinearEasing),
            R.drawable.ic_rain_one)
        Box(content = ModerateRainAnimation().build())
    }
}
