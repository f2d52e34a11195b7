/*
 * PointerScript builds pointer frames 16 ms apart and sends them to a 1000 by 1000
 * PointerInputHost with a fixed ViewConfiguration. GestureTest runs two gestures on that host
 * through ScopedRetryCoroutine. Variant 0 wraps samplePositions to report drag steps and a pair of
 * quick taps. Variant 1 drives an Animatable scale from a two-finger pinch and animates it back to
 * 1 on release. Each test yields once after starting the host so the gesture is waiting before the
 * first frame is sent.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Builds pointer frames: each id keeps its previous position; a null position lifts it. */
class PointerScript(private val host: PointerInputHost) {
    /**
     * The last position of each pointer id is kept to fill in the previous position and to
     * position a lift.
     */
    private val last = HashMap<Long, Offset>()
    private var time = 0L

    fun frame(vararg pointers: Pair<Long, Offset?>) {
        time += 16
        host.send(PointerEvent(pointers.map { (id, pos) ->
            val prev = last[id]
            // A lift reuses the pointer's last position and reports it as not pressed. A new
            // pointer uses its own position as the previous one, with previously-pressed false.
            // Lifting an id that was never pressed fails on the !! check.
            PointerInputChange(PointerId(id), time, pos ?: prev!!, pos != null, time - 16, prev ?: pos!!, prev != null, false, PointerType.Touch)
                .also { if (pos == null) last.remove(id) else last[id] = pos }
        }))
    }

    fun tap(at: Offset) {
        // A down followed by an up 16 ms later.
        frame(0L to at)
        frame(0L to null)
    }

    companion object {
        val config = object : ViewConfiguration {
            override val longPressTimeoutMillis = 500L
            override val doubleTapTimeoutMillis = 300L
            override val doubleTapMinTimeMillis = 40L
            override val touchSlop = 8f
        }

        fun host() = PointerInputHost(IntSize(1000, 1000), config)
    }
}

@RunWith(RobolectricTestRunner::class)
class GestureTest {
    @Test
    fun samplePositionsReportsDragsAndPairsQuickTaps() = runBlocking {
        val effects = mutableListOf<Triple<Offset, Offset, Float>>()
        val taps = mutableListOf<Offset>()
        val lastTap = mutableStateOf<Offset?>(null)
        val lastTime = mutableLongStateOf(0L)
        val host = PointerScript.host()
        val gesture: suspend AwaitPointerEventScope.() -> Unit = {
            samplePositions(8f, { c, pan, zoom -> effects += Triple(c, pan, zoom) }, lastTap, lastTime, 300L, { taps += it })
        }
        val job = host.start(this) {
            val context = currentCoroutineContext()
            awaitPointerEventScope { with(ScopedRetryCoroutine(context, gesture, 0)) { invokeSuspend() } }
        }
        yield()
        val script = PointerScript(host)
        script.frame(0L to Offset(100f, 100f))
        // Five moves of 20 px each are each reported. The first carries the start point, a pan of
        // 20,0 and zoom 1, and the pans add up to the 100 px travelled.
        for (i in 1..5) script.frame(0L to Offset(100f + 20 * i, 100f))
        script.frame(0L to null)
        assertEquals(5, effects.size)
        assertEquals(Triple(Offset(100f, 100f), Offset(20f, 0f), 1f), effects[0])
        assertEquals(Offset(100f, 0f), effects.fold(Offset.Zero) { s, e -> s + e.second })

        script.tap(Offset(500f, 500f))
        script.tap(Offset(503f, 501f))
        // Two taps 3 px apart inside the window are reported once, at the second tap's position.
        // The pending-tap state is then cleared back to null and 0.
        assertEquals(listOf(Offset(503f, 501f)), taps)
        assertNull(lastTap.value)
        assertEquals(0L, lastTime.longValue)
        job.cancel()
    }

    @Test
    fun pinchZoomsWithinRangeThenSnapsBackToOne() = runBlocking(HostFrameClock()) {
        val scale = Animatable(1f)
        val host = PointerScript.host()
        val job = host.start(this) {
            awaitPointerEventScope { with(ScopedRetryCoroutine(scale, this@runBlocking, 1)) { invokeSuspend() } }
        }
        yield()
        val script = PointerScript(host)
        script.frame(0L to Offset(450f, 500f), 1L to Offset(550f, 500f))
        // The distance between the two fingers grows from 100 to 150, so the scale becomes 1.5. At
        // 200 on the next frame it becomes 2.
        script.frame(0L to Offset(425f, 500f), 1L to Offset(575f, 500f))
        yield()
        assertEquals(1.5f, scale.value, 1e-4f)
        script.frame(0L to Offset(400f, 500f), 1L to Offset(600f, 500f))
        yield()
        assertEquals(2f, scale.value, 1e-4f)
        script.frame(0L to null, 1L to null)
        job.join()
        // After both fingers lift, the gesture ends and the scale animates back to 1. The timeout
        // bounds the wait at five seconds.
        withTimeout(5000) { while (scale.value != 1f) delay(20) }
    }
}
