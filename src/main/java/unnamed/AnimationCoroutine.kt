/*
 * Runs one of two animation steps on the driver: task 0 animates progress to 1 when expanded and
 * to 0 otherwise, and any other task toggles expansion.
 */
package unnamed

class AnimationCoroutine(
    val driver: AnimationDriver,
    val task: Byte
) {
    suspend operator fun invoke() = invokeSuspend()

    suspend fun invokeSuspend() {
        when (task) {
            0.toByte() -> if (driver.expanded) driver.progress.animateTo(1.0F) else driver.progress.animateTo(0.0F)
            else -> if (!driver.expanded) driver.expand() else driver.collapse()
        }
    }
}
