/*
 * Contract for scene classes whose build returns content drawn inside a BoxScope.
 */
package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

interface AnimationDrawable {
    fun build(): @Composable BoxScope.() -> Unit
}
