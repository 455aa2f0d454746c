/*
 * Supplies the sun scene: build returns a BoxScope lambda that hands RotateAnimation the stored
 * modifier, the icon from WeatherType.ClearSkyDay.iconRes and RepeatMode.Restart. The default
 * modifier is 100 dp; most scenes that reuse it pass a 50 dp size, while MainlyClearDayAnimation
 * keeps the default.
 */
package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.animation.core.RepeatMode
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.beltevex.feature.weather.domain.model.WeatherType
import com.beltevex.feature.weather.presentation.components.animations.components.RotateAnimation

class ClearDayAnimation(
    private val modifier: Modifier = Modifier.size(100.dp)
) : AnimationDrawable {
    override fun build(): @Composable BoxScope.() -> Unit = {
        RotateAnimation(
            modifier = modifier,
            iconRes = WeatherType.ClearSkyDay.iconRes,
            repeatMode = RepeatMode.Restart
        )
    }
}
