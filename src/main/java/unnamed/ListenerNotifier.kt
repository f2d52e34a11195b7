/*
 * Sends payload to the owner's sink, raw for mode 0, otherwise wrapped in SuccessResult.
 */
package unnamed

internal class ListenerNotifier(
    private val mode: Byte,
    private val owner: Owner,
    private val payload: Payload,
) {
    suspend operator fun invoke() {
        // Without a sink, nothing is emitted.
        val sink = owner.sink ?: return
        when (mode) {
            0.toByte() -> sink.emit(payload)
            else -> sink.emit(SuccessResult(payload))
        }
    }
}
