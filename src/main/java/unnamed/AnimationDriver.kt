/*
 * Pairs an observable expanded flag with Animatable progress: expand and collapse set the flag at
 * once, then suspend while progress animates to 1 or 0.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** An expanded flag with its 0..1 progress, driven by AnimationCoroutine. */
class AnimationDriver {
    var expanded by mutableStateOf(false)
        private set
    val progress = Animatable(0f)

    suspend fun expand() {
        expanded = true
        progress.animateTo(1f)
    }

    suspend fun collapse() {
        expanded = false
        progress.animateTo(0f)
    }
}
