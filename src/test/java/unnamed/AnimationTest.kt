/*
 * Unit tests for animation pieces, run on a host frame clock or plain runBlocking. They cover a
 * toggle coroutine over a driver, a bounded accumulator and a state reset that may wait for
 * composition. They also cover the order in which an animation state finishes, and a flow of the
 * animator duration scale that keeps a content observer registered only while it is collected.
 */
package unnamed

import android.provider.Settings
import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AnimationTest {
    @Test
    fun toggleExpandsThenCollapses() = runBlocking(HostFrameClock()) {
        val driver = AnimationDriver()
        AnimationCoroutine(driver, 1)()
        assertTrue(driver.expanded)
        assertEquals(1f, driver.progress.value, 0f)
        AnimationCoroutine(driver, 1)()
        assertFalse(driver.expanded)
        assertEquals(0f, driver.progress.value, 0f)
        // Kind 0, started from a half-way progress, ends collapsed with progress 0.
        driver.progress.snapTo(0.5f)
        AnimationCoroutine(driver, 0)()
        assertEquals(listOf(false, 0f), listOf(driver.expanded, driver.progress.value))
    }

    @Test
    fun accumulatorAddsWhatTheSourceConsumed() = runBlocking {
        // With bounds 0..3, the first 4 moves the value to the bound and consumes 3, and the
        // second 2 finds it at the bound and consumes 0, so the total is 3.
        val acc = FloatAccumulator(0, SuspendBlock(Animatable(0f).apply { updateBounds(0f, 3f) }, 0f, null))
        acc.accumulate(4f)
        acc.accumulate(2f)
        assertEquals(3f, acc.total, 0f)
    }

    @Test
    fun snapToNewValueWaitsForCompositionAndToCurrentDoesNot() = runBlocking {
        val model = ModelHolder("A")
        model.setFraction(0.5f)
        // onComposed must come first because snapping to a new target waits for composition;
        // withTimeout turns an endless wait into a failure.
        model.onComposed()
        val ref = ControllerRef()
        withTimeout(1000) { StateResetCoroutine(model, "B", ref)() }
        assertEquals(listOf<Any?>(-3f, "B", "B", "B", 0f, Long.MIN_VALUE, true),
            listOf(ref.fraction, ref.target, model.target.value, model.current.value, model.fraction, model.lastFrameNanos, ref.finished.isCompleted))
        val again = ControllerRef()
        // Snapping to the target the model already holds finishes without waiting.
        withTimeout(1000) { StateResetCoroutine(again, model, "B")() }
        assertEquals(-4f, again.fraction, 0f)
        assertTrue(again.finished.isCompleted)
    }

    @Test
    fun finishClearsRunningBeforeCompletion() {
        val seen = mutableListOf<Any?>()
        lateinit var state: AnimationState
        val start = AnimationVector2D(1f, 2f)
        // lateinit lets the finish callback read the state built here; the callback records
        // running as it is at that moment.
        state = AnimationState(5f, object : StateOwner {}, start, 100L, "k", 0L) { seen += state.running.value }
        assertEquals(start, state.animation)
        // The start vector is copied, not shared.
        assertTrue(start !== state.animation)
        assertEquals(listOf(true, Long.MIN_VALUE), listOf(state.running.value, state.lastFrame))
        state.finish()
        // The callback saw false, so finish clears running before calling it.
        assertEquals(listOf<Any?>(false), seen)
    }

    @Test
    fun animatorScaleIsEmittedOnChangeAndObserverDropsOnCancel() {
        val context = RuntimeEnvironment.getApplication()
        val resolver = context.contentResolver
        val uri = Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE)
        val channel = Channel<Unit>(Channel.CONFLATED)
        val values = mutableListOf<Float>()
        // Unconfined starts collecting at once, so the observer is registered before the next
        // assertion.
        val job = CoroutineScope(Dispatchers.Unconfined).launch {
            watchAnimatorScale(resolver, uri, SettingObserver(channel), channel, context).collect { values += it }
        }
        assertEquals(1, shadowOf(resolver).getContentObservers(uri).size)
        Settings.Global.putFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0.5f)
        // Idling the main looper delivers the settings change to the observer.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(0.5f), values)
        job.cancel()
        // Cancelling the collector unregisters the observer.
        assertTrue(shadowOf(resolver).getContentObservers(uri).isEmpty())
    }
}
