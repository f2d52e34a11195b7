/*
 * Tests the nested-scroll connection that turns an overscroll past the end of an article into a
 * pull toward the next one. Drags move a shared offset, and a fling either opens the next item or
 * springs the offset back.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ArticleFlingTest {
    private val next = ItemRef("b", "Заголовок B", null, Date(0), null, null, null)
    private val offset = FloatHolder(0f)
    private val running = mutableStateOf(false)
    private val opened = ArrayList<ItemRef>()
    private val connection = ScrollFlingConnection(
        offset, running, mutableStateOf(true), mutableStateOf<ItemRef?>(next), IntHolder(1600), 52f,
        mutableStateOf(1f), 220f, mutableStateOf<(ItemRef) -> Unit>({ opened.add(it) })
    )

    /**
     * Each frame moves the fake clock by 16 ms, so animations run to their end at once without
     * real time.
     */
    private val clock = object : MonotonicFrameClock {
        var time = 0L
        override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R {
            time += 16_000_000L
            return onFrame(time)
        }
    }

    private fun fling(from: Float): Velocity {
        offset.value = from
        return runBlocking(clock) { connection.onPreFling(Velocity(0f, -900f)) }
    }

    @Test fun dragsMoveTheOffsetBothWays() {
        // An upward drag of 20 is consumed in full and moves the offset by 10, while a side-effect
        // scroll is not consumed.
        assertEquals(Offset(0f, -20f), connection.onPostScroll(Offset.Zero, Offset(0f, -20f), NestedScrollSource.Drag))
        assertEquals(10f, offset.value, 0f)
        assertEquals(Offset.Zero, connection.onPostScroll(Offset.Zero, Offset(0f, -20f), NestedScrollSource.SideEffect))
        // Dragging back down consumes only the 10 needed to bring the offset to 0.
        assertEquals(Offset(0f, 10f), connection.onPreScroll(Offset(0f, 30f), NestedScrollSource.Drag))
        assertEquals(0f, offset.value, 0f)
        assertEquals(Velocity.Zero, fling(0f))
    }

    @Test fun pullPastThresholdOpensTheNextArticle() {
        // From 300 the fling consumes its whole velocity, and the offset ends at 1548, which is
        // 1600 minus 52.
        assertEquals(Velocity(0f, -900f), fling(300f))
        assertEquals(1548f, offset.value, 0.01f)
        assertTrue(running.value)
        assertEquals(listOf(next), opened)
    }

    @Test fun shortPullSpringsBack() {
        fling(100f)
        assertEquals(0f, offset.value, 0.01f)
        assertTrue(opened.isEmpty())
    }
}
