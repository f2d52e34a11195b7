package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TimedEmitter(
    private val clock: Delayer,
    private val intervalMillis: Long,
    private val sink: FlowSink,
    private val owner: Owner,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val block = EmitterBlock(owner, intervalMillis, sink)
        val task = scope.launch { block(this) }
        // The delay result decides whether stored payloads are emitted as success or failure.
        val cachedWon = clock.delay()
        if (task.isCompleted) {
            // the block has already emitted its press: release or cancel the stored payload
            val cached = owner.payload
            if (cached != null) sink.emit(if (cachedWon) SuccessResult(cached) else FailureResult(cached))
            owner.payload = null
        } else {
            // The block is still waiting out the tap delay, so cancel it and emit the press
            // and its release here; the stored payload is cleared on both paths.
            task.cancel(null)
            task.join()
            if (cachedWon) {
                val snapshot = Payload(intervalMillis)
                sink.emit(snapshot)
                sink.emit(SuccessResult(snapshot))
            }
            owner.payload = null
        }
    }
}
