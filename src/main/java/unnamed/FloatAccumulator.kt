/*
 * Adds the value that source returns for each delta to total.
 */
package unnamed

class FloatAccumulator(
    val index: Int,
    val source: SuspendBlock
) {
    var total = 0f

    suspend fun accumulate(delta: Float) {
        val result = source(delta)
        total += result
    }
}
