/*
 * Tests that MutationGuard lets only one mutation run: starting a second cancels the first with a
 * MutationCancellation, and the guard is cleared afterwards.
 */
package unnamed

import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlin.coroutines.cancellation.CancellationException

class ArticleMutationTest {
    @Test fun newMutationCancelsTheRunningOne() = runBlocking {
        val guard = MutationGuard()
        var cause: Throwable? = null
        val first = launch {
            MutationCoroutine(guard, {
                try {
                    awaitCancellation()
                } catch (e: CancellationException) {
                    cause = e
                    throw e
                }
            })(this)
        }
        // yield lets the first mutation start and claim the guard before the second one runs.
        yield()
        assertEquals("B", MutationCoroutine(guard, { "B" })(this))
        first.join()
        assertTrue(cause is MutationCancellation)
        assertEquals("Mutation interrupted", cause!!.message)
        // Once both have finished, the guard holds no mutation.
        assertNull(guard.current.get())
    }
}
