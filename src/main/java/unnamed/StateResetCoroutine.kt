/*
 * Resets a transition to a given state in one of two ways, picked by the order of the constructor
 * arguments. Task 0 hands a ResetBlock to DelayRunner.runScoped. Task 1 stops running animations,
 * clears the frame time, writes state as both target and current value, and passes the controller
 * a code for where state stood before. Either way, the controller is finished last.
 */
package unnamed

class StateResetCoroutine private constructor(
    val task: Byte,
    val transition: ModelHolder,
    val state: Any?,
    val controller: ControllerRef
) {
    constructor(controller: ControllerRef, transition: ModelHolder, state: Any?) : this(0, transition, state, controller)

    constructor(transition: ModelHolder, state: Any?, controller: ControllerRef) : this(1, transition, state, controller)

    suspend operator fun invoke() = invokeSuspend()

    private suspend fun invokeSuspend() {
        if (task == 0.toByte()) {
            DelayRunner.runScoped(ResetBlock(transition, state, controller, null))
        } else {
            transition.cancelAnimations()
            val target = transition.target
            transition.lastFrameNanos = Long.MIN_VALUE
            transition.setFraction(0F)

            // -4 when already at the current value, -5 when already at the target, -3 otherwise
            val fraction = if (state == transition.current.value) {
                -4F
            } else if (state == target.value) {
                -5F
            } else -3F

            // The code is chosen before target.value is overwritten below, so it reflects the old
            // current and target values.
            controller.updateTarget(state)
            controller.setPlayTime(0L)

            target.value = state

            transition.setFraction(0F)
            transition.setCurrent(state)

            controller.resetFraction(fraction)

            if (fraction == -3F) {
                transition.awaitComposition()
            }
        }
        // Runs after either task, so the controller always ends up finished.
        controller.finish()
    }
}
