// Stands in for the animation library's seekable-transition state, its seeking controller and the snap lambda.
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ModelHolder(current: Any?, target: Any? = current) {
    val target: MutableState<Any?> = mutableStateOf(target)
    private val currentState = mutableStateOf(current)
    val current: State<Any?> get() = currentState
    var lastFrameNanos = Long.MIN_VALUE
    var fraction = 0f
        private set
    private var composed = CompletableDeferred<Unit>()

    fun setFraction(value: Float) {
        fraction = value
    }

    fun setCurrent(value: Any?) {
        currentState.value = value
    }

    suspend fun cancelAnimations() {
    }

    /** Called by the composition once it has applied the target. */
    fun onComposed() {
        composed.complete(Unit)
    }

    suspend fun awaitComposition() {
        composed.await()
        composed = CompletableDeferred()
    }
}

class ControllerRef {
    var target: Any? = null
        private set
    var fraction = 0f
        private set
    val finished = CompletableDeferred<Unit>()

    fun updateTarget(value: Any?) {
        target = value
    }

    fun setPlayTime(nanos: Long) {
    }

    fun resetFraction(value: Float) {
        fraction = value
    }

    fun finish() {
        finished.complete(Unit)
    }
}

class ResetBlock(
    private val ch: ModelHolder,
    private val state: Any?,
    private val next: ControllerRef,
    @Suppress("UNUSED_PARAMETER") cont: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = StateResetCoroutine(ch, state, next).invoke()
}
