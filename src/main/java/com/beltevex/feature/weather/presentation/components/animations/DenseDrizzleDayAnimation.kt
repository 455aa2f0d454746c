package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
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
import com.beltevex.feature.weather.presentation.components.animations.components.TranslateXAnimation
import com.beltevex.feature.weather.presentation.components.animations.components.TranslateYAnimation

class DenseDrizzleDayAnimation : AnimationDrawable {
    /**
     * Children stack in the box in call order, with later calls drawn on top. The sun comes first
     * and sits underneath. The three drops share the ic_rain_one drawable and a 3000 ms duration.
     * Their x offsets of 0, 10 and 20 dp and their different easings keep them out of step. The
     * cloud is called last, so it covers the drops and the sun.
     */
    override fun build(): @Composable BoxScope.() -> Unit = {
        // Sun behind three staggered rain drops and a drifting cloud
        Box(content = ClearDayAnimation(Modifier.size(50.dp)).build())
        TranslateYAnimation(Modifier.size(100.dp).offset(x = 0.dp),
            tween(3000, easing = FastOutSlowInEasing),
            R.drawable.ic_rain_one)
        TranslateYAnimation(Modifier.size(100.dp).offset(x = 10.dp),
            tween(3000, easing = LinearOutSlowInEasing),
            R.drawable.ic_rain_one)
        TranslateYAnimation(Modifier.size(100.dp).offset(x = 20.dp),
            tween(3000, easing = FastOutLinearInEasing),
            R.drawable.ic_rain_one)
        TranslateXAnimation(Modifier.size(100.dp),
            tween(3000, easing = LinearEasing),
            R.drawable.ic_cloud_two)
    }
}
