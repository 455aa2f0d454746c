package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

class LightFreezingDrizzleAnimation : AnimationDrawable {
    /**
     * Draws nothing: the Box stays empty for this type.
     */
    override fun build(): @Composable BoxScope.() -> Unit = {
    }
}
