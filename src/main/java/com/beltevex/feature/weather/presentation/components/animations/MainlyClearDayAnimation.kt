/*
 * Lays one small cloud over the full sun. ClearDayAnimation keeps its default 100 dp here, and the
 * 60 dp cloud is offset 40 dp on each axis, so it reaches 40 + 60 = 100 dp, the sun's full size,
 * when both start at the same corner. Its 4000 ms linear tween is slower than the 3000 ms clouds
 * elsewhere.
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
import com.beltevex.feature.weather.presentation.components.animations.components.TranslateXAnimation

class MainlyClearDayAnimation : AnimationDrawable {
    /**
     * The clear day sun with one small cloud drifting in front of it.
     */
    override fun build(): @Composable BoxScope.() -> Unit = {
        Box(content = ClearDayAnimation().build())
        TranslateXAnimation(Modifier.size(60.dp).offset(x = 40.dp, y = 40.dp),
            tween(4000, easing = LinearEasing),
            R.drawable.ic_cloud_two)
    }
}
