/*
 * Tests cover how a press becomes events on a FlowSink. ListenerNotifier emits either the press
 * itself or a SuccessResult wrapping it. TimedEmitter emits a Payload, waits on a Delayer, then
 * emits a SuccessResult or FailureResult carrying that same Payload and clears Owner.payload.
 * Collected events are compared by class name and by identity.
 */
package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: a cancelled coroutine's stack-trace recovery probes android.os.Build, which only works in the sandbox.
@RunWith(RobolectricTestRunner::class)
class TextColorLayoutPressTest {
    /**
     * Every emitted value, in order; names() reduces the list to simple class names.
     */
    private val events = mutableListOf<Any>()
    private val sink = object : FlowSink {
        override suspend fun emit(value: Any) {
            events += value
        }
    }

    /**
     * A Delayer that suspends for ms and then reports release (true) or cancellation (false).
     */
    private fun releaseAfter(ms: Long, released: Boolean = true) = object : Delayer {
        override suspend fun delay(): Boolean {
            delay(ms)
            return released
        }
    }

    private fun names() = events.map { it.javaClass.simpleName }

    @Test // key press and release events
    fun notifierEmitsPressOrRelease() = runBlocking {
        val owner = Owner().apply { sink = this@TextColorLayoutPressTest.sink }
        val press = Payload(7L)
        // Kind 0 emits the press itself and kind 1 emits a SuccessResult around it. An owner with
        // no sink set emits nothing, so only two events are recorded.
        ListenerNotifier(0, owner, press)()
        ListenerNotifier(1, owner, press)()
        ListenerNotifier(1, Owner(), press)()
        assertSame(press, events[0])
        assertSame(press, (events[1] as SuccessResult).press)
        assertEquals(2, events.size)
    }

    @Test
    fun quickTapIsPressedAndReleased() = runBlocking {
        val owner = Owner()
        // coroutineScope returns only after the emitter's children finish. The extra delay waits
        // past the tap threshold before events are read.
        coroutineScope { TimedEmitter(releaseAfter(0), 42L, sink, owner)(this) }
        delay(2 * EmitterBlock.TAP_DELAY_MILLIS)
        assertEquals(listOf("Payload", "SuccessResult"), names())
        assertEquals(42L, (events[0] as Payload).position)
        assertSame(events[0], (events[1] as SuccessResult).press)
        assertNull(owner.payload)
    }

    @Test
    fun longPressReleasesOrCancelsTheSamePress() = runBlocking {
        val owner = Owner()
        // Both releases come after three tap delays. The first ends in a release and the second in
        // a cancellation, and each result holds its own press.
        coroutineScope { TimedEmitter(releaseAfter(3 * EmitterBlock.TAP_DELAY_MILLIS), 1L, sink, owner)(this) }
        coroutineScope { TimedEmitter(releaseAfter(3 * EmitterBlock.TAP_DELAY_MILLIS, false), 2L, sink, owner)(this) }
        assertEquals(listOf("Payload", "SuccessResult", "Payload", "FailureResult"), names())
        assertSame(events[0], (events[1] as SuccessResult).press)
        assertSame(events[2], (events[3] as FailureResult).value)
        assertNull(owner.payload)
    }
}
