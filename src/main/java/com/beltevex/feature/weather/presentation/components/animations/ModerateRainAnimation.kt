/*
 * Builds the base rain scene of two drops under a drifting cloud, with no sun or moon.
 * HeavyRainAnimation and ModerateThunderstormAnimation each nest it in a Box and call it after
 * their own layers, so everything here, cloud included, is drawn over those layers.
 */
package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.beltevex.feature.weather.R
import com.beltevex.feature.weather.presentation.components.animations.components.TranslateXAnimation
import com.beltevex.feature.weather.presentation.components.animations.components.TranslateYAnimation

/**
 * Both drops use ic_rain_one and a 3000 ms fall, offset 10 and 20 dp with FastOutSlowIn and
 * LinearOutSlowIn easing; the cloud's 3000 ms linear tween matches that duration, and as the last
 * call the cloud covers both drops.
 */
class ModerateRainAnimation : AnimationDrawable {
    /**
     * Two rain drops falling under a drifting cloud.
     */
    override fun build(): @Composable BoxScope.() -> Unit = {
        TranslateYAnimation(
            modifier = Modifier
                .size(100.dp)
                .offset(x = 10.dp),
            animation = tween(
                durationMillis = 3000,
                easing = FastOutSlowInEasing
            ),
            iconRes = R.drawable.ic_rain_one
        )
        TranslateYAnimation(
            modifier = Modifier
                .size(100.dp)
                .offset(x = 20.dp),
            animation = tween(
                durationMillis = 3000,
                easing = LinearOutSlowInEasing
            ),
            iconRes = R.drawable.ic_rain_one
        )
        TranslateXAnimation(
            modifier = Modifier
                .size(100.dp),
            animation = tween(
                durationMillis = 3000,
                easing = LinearEasing
            ),
            iconRes = R.drawable.ic_cloud_two
        )
    }
}
