/*
 * Shows the moderate thunderstorm over a 50 dp sun, each in its own Box; the storm Box is called
 * second, so bolt, drops and cloud all draw above the sun.
 */
package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ModerateThunderstormDayAnimation : AnimationDrawable {
    /**
     * A small sun behind the moderate thunderstorm scene.
     */
    override fun build(): @Composable BoxScope.() -> Unit = {
        Box(content = ClearDayAnimation(Modifier.size(50.dp)).build())
        Box(content = ModerateThunderstormAnimation().build())
    }
}
