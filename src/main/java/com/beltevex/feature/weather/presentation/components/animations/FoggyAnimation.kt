package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

class FoggyAnimation : AnimationDrawable {
    override fun build(): @Composable BoxScope.() -> Unit =
        `ComposableSingletons$FoggyAnimationKt`.`lambda-1`
}
