package unnamed

class AnimationCoroutine(
    val it: AnimationDriver,
    val task0: Byte
) {
    suspend operator fun invoke() = invokeSuspend()

    suspend fun invokeSuspend() {
        when (task0) {
            // Task 0 animates progress toward the current expanded state; any other task toggles
            // it.
            0.toByte() -> if (it.expanded) it.progress.animateTo(1.0F) else it.progress.animateTo(0.0F)
            else -> if (!it.expanded) it.expand() else it.collapse()
        }
    }
}
