/*
 * Tests DelegatingJob bridging job completion to a Channel, SingletonContextElement inside a real
 * runBlocking context, SegmentFactory linking segments, and StreamResetTask writing a reset frame.
 * The handled list collects whatever reaches the Handler. This lets the failure test tell whether
 * a failure closed the channel or went to the exception handler.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

public class CoroutinesTest {
    final List<Throwable> handled = new ArrayList<>();

    /**
     * Registered under CoroutineExceptionHandler.Key so the job can find it in its context. It
     * records each exception into handled.
     */
    final class Handler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        Handler() { super(CoroutineExceptionHandler.Key); }
        public void handleException(CoroutineContext context, Throwable exception) { handled.add(exception); }
    }

    @Test
    public void delegatingJobCancelAndCompletionCloseTheChannel() {
        Channel ch = new Channel();
        DelegatingJob job = new DelegatingJob(EmptyCoroutineContext.INSTANCE, ch);
        // offerValue returns TRUE when the value is accepted. getResult takes one value, and a
        // second call on the now empty channel returns null.
        assertEquals(Boolean.TRUE, job.offerValue("x"));
        assertEquals("x", job.getResult());
        assertNull(job.getResult());
        job.offerValue("y");
        job.offerValue("z");
        List got = new ArrayList();
        // forEach drains the remaining values in the order they were offered.
        job.forEach(got::add);
        assertEquals(List.of("y", "z"), got);
        job.offerValue("w");
        // A cancel with no cause closes the channel with a JobCancellationException reading "Job
        // was cancelled". After that, the pending "w" is not returned and further offers return
        // FALSE.
        job.cancel(null);
        assertTrue(ch.closeCause instanceof JobCancellationException);
        assertEquals("Job was cancelled", ch.closeCause.getMessage());
        assertNull(job.getResult());
        assertEquals(Boolean.FALSE, job.offerValue("v"));
        Channel done = new Channel();
        // Normal completion closes the channel with no cause.
        new DelegatingJob(EmptyCoroutineContext.INSTANCE, done).complete(Unit.INSTANCE);
        assertTrue(done.closed);
        assertNull(done.closeCause);
    }

    @Test
    public void failureClosesTheChannelElseReachesTheHandler() {
        Channel open = new Channel();
        // A failure closes a still-open channel with that failure as the cause and leaves the
        // handler unused.
        new DelegatingJob(new Handler(), open).completeExceptionally(new IOException("fail1"));
        assertEquals("fail1", open.closeCause.getMessage());
        assertTrue(handled.isEmpty());
        Channel closed = new Channel();
        closed.closeChannel(null, false);
        // Here the channel is already closed, so the failure is passed to the Handler instead.
        new DelegatingJob(new Handler(), closed).completeExceptionally(new IOException("fail2"));
        assertEquals("fail2", handled.get(0).getMessage());
    }

    @Test
    public void singletonElementInsideARealContext() throws Exception {
        SingletonContextElement e = SingletonContextElement.INSTANCE;
        // The element answers no Job, removing itself leaves the empty context, and it stays
        // retrievable after adding a dispatcher. fold visits this single element once.
        assertNull(e.get(kotlinx.coroutines.Job.Key));
        assertSame(EmptyCoroutineContext.INSTANCE, e.minusKey(e));
        assertSame(e, e.plus(Dispatchers.getUnconfined()).get(e));
        assertEquals("+SingletonContextElement", e.fold("", (acc, el) -> acc + "+" + el.getClass().getSimpleName()));
        // Run as the context of runBlocking, the element is visible from inside the coroutine.
        Object seen = BuildersKt.runBlocking(e, (scope, cont) -> ((CoroutineScope) scope).getCoroutineContext().get(e));
        assertSame(e, seen);
    }

    @Test
    public void segmentFactoryLinksToThePreviousSegment() {
        Channel ch = new Channel();
        ChannelSegment s4 = new ChannelSegment(4, null, ch, 0);
        // The factory creates segment 5 with s4 as its prev and inherits s4's channel in field g.
        ChannelSegment s5 = (ChannelSegment) SegmentFactory.CREATE_SEGMENT.invoke(5L, s4);
        assertEquals(5, s5.id);
        assertSame(s4, s5.prev);
        assertSame(ch, s5.g);
        // Calling the factory with the sentinel segment throws NullPointerException.
        assertThrows(NullPointerException.class, () -> SegmentFactory.CREATE_SEGMENT.invoke(0L, ChannelSupport.SENTINEL_SEGMENT));
    }

    @Test
    public void streamResetWritesCancelAndDropsTheId() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StreamConnection conn = new StreamConnection(new Object(), new FrameWriter(out));
        conn.currentPushRequests.addAll(List.of(3, 5));
        // Resetting stream 3 writes the frame bytes below, removes 3 from the push requests and
        // returns -1. Stream 5 stays registered.
        assertEquals(-1, new StreamResetTask("conn[3] onRequest", conn, 3, List.of()).runOnce());
        assertEquals(Set.of(5), conn.currentPushRequests);
        assertArrayEquals(new byte[] {0, 0, 4, 3, 0, 0, 0, 0, 3, 0, 0, 0, 8}, out.toByteArray());
        // Every write on this stream fails. The task still returns -1, and id 7 stays registered.
        StreamConnection broken = new StreamConnection(new Object(), new FrameWriter(new OutputStream() {
            public void write(int b) throws IOException { throw new IOException("closed"); }
        }));
        broken.currentPushRequests.add(7);
        assertEquals(-1, new StreamResetTask("x", broken, 7, List.of(), true).runOnce());
        assertEquals(Set.of(7), broken.currentPushRequests);
    }
}
