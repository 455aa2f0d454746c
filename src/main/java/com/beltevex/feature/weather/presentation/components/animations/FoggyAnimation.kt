/*
 * Builds a fog scene from four TranslateXAnimation layers, ic_foggy_one to ic_foggy_four, all 100
 * dp with no offset, so they overlap exactly and differ only in tween. It has no sun or moon of
 * its own and is nested in a Box by FoggyDayAnimation and FoggyNightAnimation.
 */
package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.beltevex.feature.weather.R
import com.beltevex.feature.weather.presentation.components.animations.components.TranslateXAnimation

class FoggyAnimation : AnimationDrawable {
    /**
     * Durations run 3000, 4000, 2000 and 1000 ms, each with a different easing; ic_foggy_four is
     * called last and so is drawn on top of the other three.
     */
    override fun build(): @Composable BoxScope.() -> Unit = {
        // Four fog layers drifting at different speeds
        TranslateXAnimation(Modifier.size(100.dp),
            tween(3000, easing = FastOutSlowInEasing),
            R.drawable.ic_foggy_one)
        TranslateXAnimation(Modifier.size(100.dp),
            tween(4000, easing = LinearOutSlowInEasing),
            R.drawable.ic_foggy_two)
        TranslateXAnimation(Modifier.size(100.dp),
            tween(2000, easing = FastOutLinearInEasing),
            R.drawable.ic_foggy_three)
        TranslateXAnimation(Modifier.size(100.dp),
            tween(1000, easing = LinearEasing),
            R.drawable.ic_foggy_four)
    }
}
