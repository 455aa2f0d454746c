/*
 * Draws the night sky: two star icons are handed to AlphaAnimation with an initValue of 1f and a
 * targetValue of 0.25f, then a still moon Image follows. Box children draw in call order, so the
 * moon lands on top of both stars. All three share the one modifier, so a caller's 50 dp size
 * shrinks stars and moon together.
 */
package com.beltevex.feature.weather.presentation.components.animations

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.beltevex.feature.weather.R
import com.beltevex.feature.weather.presentation.components.animations.components.AlphaAnimation

class ClearNightAnimation(
    private val modifier: Modifier = Modifier.size(100.dp)
) : AnimationDrawable {
    /**
     * The stars get a 1000 ms FastOutSlowIn tween and a 2000 ms LinearOutSlowIn tween, so they
     * never share one timing; contentDescription = null leaves the moon without an accessibility
     * label.
     */
    override fun build(): @Composable BoxScope.() -> Unit = {
        AlphaAnimation(
            modifier = modifier, initValue = 1f, targetValue = 0.25f,
            tween(1000, easing = FastOutSlowInEasing), R.drawable.ic_star_one
        )
        AlphaAnimation(
            modifier = modifier, initValue = 1f, targetValue = 0.25f,
            tween(2000, easing = LinearOutSlowInEasing), R.drawable.ic_star_two
        )

        Image(
            painter = painterResource(id = R.drawable.ic_moon),
            contentDescription = null,
            modifier = modifier
        )
    }
}
