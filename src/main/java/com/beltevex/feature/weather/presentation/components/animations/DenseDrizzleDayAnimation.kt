package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

class DenseDrizzleDayAnimation : AnimationDrawable {
    override fun build(): @Composable BoxScope.() -> Unit =
        `ComposableSingletons$DenseDrizzleDayAnimationKt`.`lambda-1`
}
