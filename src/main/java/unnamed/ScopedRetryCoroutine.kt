/*
 * Handles pointer input inside an AwaitPointerEventScope in one of two modes, picked by kind. Kind
 * 0 repeats a gesture block and waits for all pointers to lift after each run. If a cancellation
 * arrives while the context is still active, it is absorbed and the loop starts over. Any other
 * kind tracks a pinch: after the first down it multiplies the Animatable's value by each event's
 * zoom, clamps the result and launches an update in the given scope. Once every pointer is
 * released it launches a final job.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

class ScopedRetryCoroutine(
    val primary: Any?,
    val secondary: Any?,
    val kind: Byte
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun AwaitPointerEventScope.invokeSuspend() {
        if (kind == 0.toByte()) {
            val context = primary as CoroutineContext
            val block = secondary as suspend AwaitPointerEventScope.() -> Unit
            // Runs the block again for every gesture while the context stays active
            while (context.isActive) {
                try {
                    block()
                    awaitAllPointersUp()
                } catch (exception: CancellationException) {
                    // Here the gesture itself was cancelled, not the context, so only this round
                    // ends.
                    if (context.isActive) {
                        awaitAllPointersUp()
                    } else {
                        throw exception
                    }
                }
            }
        } else {
            val scale = primary as Animatable<Float, AnimationVector1D>
            val scope = secondary as CoroutineScope
            awaitFirstDown(requireUnconsumed = false)
            // Pinch zoom clamped to 1..2.5 until no pointer is pressed any more
            do {
                val event = awaitPointerEvent(PointerEventPass.Main)
                val zoom = event.calculateZoom()
                val changes = event.changes
                if (zoom != 1f) {
                    // Example: at 2.0, a zoom of 1.5 gives 3.0, which is clamped to 2.5; at 1.0, a
                    // zoom of 0.5 gives 0.5, which is raised to 1.0.
                    val newScale = (scale.value * zoom).coerceIn(1f, 2.5f)
                    scope.launch(block = SuspendBlock(scale, newScale, null))
                    for (change in changes) {
                        // Only pointers that moved are consumed, so later handlers see those moves
                        // as already taken.
                        if (change.positionChange() != Offset.Zero) {
                            change.consume()
                        }
                    }
                }
            } while (changes.any { it.pressed })
            scope.launch(block = JobBlock(scale, null, 7))
        }
    }
}
