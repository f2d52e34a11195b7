/*
 * Drives SequenceIterator with a suspend producer, covering normal exhaustion and a producer that
 * fails.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.createCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CoroutinesSequenceTest {
    @Suppress("UNCHECKED_CAST")
    private fun iterate(block: suspend IterationScope.() -> Unit) = SequenceIterator().also {
        it.nextIterator = block.createCoroutine(it, it as Continuation<Unit>)
    }

    @Test
    fun suspendProducerDrivesTheIterator() {
        // Yields the squares of 1 through 4, so 1, 4, 9 and 16 come out, and the exhausted
        // iterator then throws NoSuchElementException.
        val it = iterate { for (i in 1..4) yieldValue(i * i) }
        assertEquals(listOf(1, 4, 9, 16), it.asSequence().toList())
        assertThrows(NoSuchElementException::class.java) { it.next() }
    }

    @Test
    fun failedProducerRethrowsThenReportsFailure() {
        val it = iterate { yieldValue(1); throw IllegalArgumentException("bad") }
        assertEquals(1, it.next())
        // The first hasNext after the failure rethrows the producer's own exception. Later calls
        // report the failed state with an IllegalStateException instead.
        assertThrows(IllegalArgumentException::class.java) { it.hasNext() }
        assertEquals("Iterator has failed.", assertThrows(IllegalStateException::class.java) { it.hasNext() }.message)
    }
}
