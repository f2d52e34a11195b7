package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TimedEmitter(
    private val release: Delayer,
    private val position: Long,
    private val sink: FlowSink,
    private val owner: Owner,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val block = EmitterBlock(owner, position, sink)
        val task = scope.launch { block(this) }
        // Whether the pointer was released decides whether the stored press is emitted as released
        // or cancelled.
        val released = release.delay()
        if (task.isCompleted) {
            // the block has already emitted its press: release or cancel the stored press
            val press = owner.payload
            if (press != null) sink.emit(if (released) SuccessResult(press) else FailureResult(press))
            owner.payload = null
        } else {
            // The block is still waiting out the tap delay, so cancel it and emit the press
            // and its release here; the stored press is cleared on both paths.
            task.cancel(null)
            task.join()
            if (released) {
                val press = Payload(position)
                sink.emit(press)
                sink.emit(SuccessResult(press))
            }
            owner.payload = null
        }
    }
}
