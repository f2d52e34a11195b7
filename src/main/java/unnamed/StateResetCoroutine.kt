package unnamed

class StateResetCoroutine private constructor(
    val task: Byte,
    val ch: ModelHolder,
    val state: Any?,
    val nextState: ControllerRef
) {
    /**
     * The argument order alone decides which task runs: this constructor selects task 0 and the
     * next one selects task 1.
     */
    constructor(nextState: ControllerRef, ch: ModelHolder, state: Any?) : this(0, ch, state, nextState)

    constructor(ch: ModelHolder, state: Any?, nextState: ControllerRef) : this(1, ch, state, nextState)

    suspend operator fun invoke() = invokeSuspend()

    private suspend fun invokeSuspend() {
        if (task == 0.toByte()) {
            val p = ResetBlock(ch, state, nextState, null)
            DelayRunner.runScoped(p)
        } else {
            val oldState = state
            ch.cancelAnimations()
            val pThis = ch.target
            // Long.MIN_VALUE serves as the "no frame yet" value for the last frame time.
            ch.lastFrameNanos = Long.MIN_VALUE
            ch.setFraction(0F)

            // -4 when already at the current value, -5 when already at the target, -3 otherwise
            val fluentState = if (oldState == ch.current.value) {
                -4F
            } else if (oldState == pThis.value) {
                -5F
            } else -3F

            nextState.updateTarget(oldState)
            nextState.setPlayTime(0L)

            // The target must hold the new state before the current value is set to it below.
            pThis.value = oldState

            ch.setFraction(0F)
            ch.setCurrent(oldState)

            nextState.resetFraction(fluentState)

            // Only a real change of state, neither current nor target, waits for composition
            // before finishing.
            if (fluentState == -3F) {
                ch.awaitComposition()
            }
        }
        // Runs after either task, so the next state always ends up finished.
        nextState.finish()
    }
}
