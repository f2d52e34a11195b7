// Stands in for the press-interaction pieces of Modifier.clickable: the clickable node (Owner), the
// interactions Press (Payload) and Release (SuccessResult), MutableInteractionSource (FlowSink),
// PressGestureScope.tryAwaitRelease (Delayer) and the delayed press emission (EmitterBlock).
package unnamed

import kotlinx.coroutines.CoroutineScope

class Owner {
    var sink: FlowSink? = null
    var payload: Payload? = null
}

class Payload(@JvmField val position: Long)

class SuccessResult(@JvmField val press: Payload)

interface FlowSink {
    suspend fun emit(value: Any)
}

interface Delayer {
    // true when the pointer was released, false when the gesture was cancelled
    suspend fun delay(): Boolean
}

class EmitterBlock(private val owner: Owner, private val position: Long, private val sink: FlowSink) {
    suspend operator fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(TAP_DELAY_MILLIS)
        val press = Payload(position)
        sink.emit(press)
        owner.payload = press
    }

    companion object {
        const val TAP_DELAY_MILLIS = 100L
    }
}
