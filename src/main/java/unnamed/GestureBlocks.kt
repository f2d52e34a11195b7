package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Snaps an Animatable<Float> to [value]; as a (Float) -> Float it moves it by a delta and returns the part taken. */
class SuspendBlock(
    private val target: Any?,
    private val value: Float,
    @Suppress("UNUSED_PARAMETER") cont: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val animatable get() = target as Animatable<Float, AnimationVector1D>

    override suspend fun invoke(scope: CoroutineScope) {
        animatable.snapTo(value)
    }

    suspend operator fun invoke(delta: Float): Float {
        val before = animatable.value
        animatable.snapTo(before + delta)
        return animatable.value - before
    }
}

/** JobBlock kind 7: after a pinch, the scale springs back to 1. */
@Suppress("UNUSED_PARAMETER")
fun JobBlock(owner: Animatable<Float, AnimationVector1D>, cont: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit =
    { owner.animateTo(1f) }
