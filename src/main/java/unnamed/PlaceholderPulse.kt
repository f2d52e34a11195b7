/*
 * Animates a shared alpha back and forth between 0.4 and 1, with 800 ms for each leg, for as long
 * as the calling coroutine runs.
 */
package unnamed

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

/** Runs the placeholders' pulse into [alpha] until the effect leaves. */
class PlaceholderPulse(private val alpha: FloatHolder) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The repeat never ends, so animate leaves only by cancellation and the return below is
        // not reached normally.
        animate(0.4f, 1f, animationSpec = infiniteRepeatable(tween(800), RepeatMode.Reverse)) { value, _ -> alpha.value = value }
        return Unit
    }
}
