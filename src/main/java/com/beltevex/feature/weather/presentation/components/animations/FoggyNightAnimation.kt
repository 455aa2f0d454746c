/*
 * Shows fog over a 50 dp moon. The moon's Box is padded 50 dp at the start, so the moon sits 50 dp
 * in; the fog Box, called second, draws over it.
 */
package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class FoggyNightAnimation : AnimationDrawable {
    /**
     * A small moon behind the drifting fog layers.
     */
    override fun build(): @Composable BoxScope.() -> Unit = {
        Box(modifier = Modifier.padding(start = 50.dp),
            content = ClearNightAnimation(Modifier.size(50.dp)).build())
        Box(content = FoggyAnimation().build())
    }
}
