// Stands in for Compose UI's pointer-input host: feeds real PointerEvents to gesture handlers.
package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

class QueuedPointerEventScope(
    override val size: IntSize,
    override val viewConfiguration: ViewConfiguration,
    override val density: Float = 1f,
    override val fontScale: Float = 1f,
) : AwaitPointerEventScope {
    private val queue = Channel<PointerEvent>(Channel.UNLIMITED)
    override var currentEvent = PointerEvent(emptyList())
        private set

    /**
     * The pass argument is ignored, so each call takes the next queued event, whereas Compose
     * hands one event to the Initial, Main and Final passes in turn.
     */
    override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
        queue.receive().also { currentEvent = it }

    fun send(event: PointerEvent) {
        queue.trySend(event)
    }

    fun cancel(cause: Throwable?) {
        queue.cancel(cause as? CancellationException)
    }
}

/** Runs a restricted pointer block on [events]; the block's own context must stay empty. */
suspend fun <R> runPointerBlock(events: QueuedPointerEventScope, block: suspend AwaitPointerEventScope.() -> R): R =
    suspendCancellableCoroutine { cont ->
        cont.invokeOnCancellation { events.cancel(it) }
        block.startCoroutine(events, object : Continuation<R> {
            override val context = EmptyCoroutineContext
            override fun resumeWith(result: Result<R>) {
                if (cont.isActive) cont.resumeWith(result)
            }
        })
    }

class PointerInputHost(
    override val size: IntSize,
    override val viewConfiguration: ViewConfiguration,
    override val density: Float = 1f,
    override val fontScale: Float = 1f,
) : PointerInputScope {
    private val events = QueuedPointerEventScope(size, viewConfiguration, density, fontScale)

    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R =
        runPointerBlock(events, block)

    fun start(scope: CoroutineScope, handler: suspend PointerInputScope.() -> Unit): Job =
        scope.launch { handler() }

    fun send(event: PointerEvent) = events.send(event)
}

/** pointerInput(key) { … }: the element keeps the handler first, so it can be found and started. */
fun pointerInput(modifier: Modifier, key: Any?, handler: suspend PointerInputScope.() -> Unit): Modifier =
    modifier.then(ModifierElement("pointerInput", handler, key))
