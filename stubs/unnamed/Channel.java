// Stand-in for a kotlinx unlimited channel: a queue that can be closed with a cause.
package unnamed;

import java.util.ArrayDeque;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.channels.ClosedSendChannelException;

public class Channel implements ChannelIterable {
    final ArrayDeque buffer = new ArrayDeque();
    public boolean closed;
    public Throwable closeCause;

    public boolean closeChannel(Throwable cause, boolean cancel) {
        if (closed) return false;
        closed = true;
        closeCause = cause;
        if (cancel) buffer.clear();
        return true;
    }

    @Override
    public Object select(Continuation continuation, Object element) {
        // Always throws ClosedSendChannelException with the cause attached; a kotlinx channel
        // closed with a non-null cause throws that cause itself on send.
        if (closed) throw (ClosedSendChannelException) new ClosedSendChannelException("Channel was closed").initCause(closeCause);
        buffer.add(element);
        return Unit.INSTANCE;
    }

    @Override
    public Object awaitInternal(SuspendLambda continuation) {
        return buffer.poll();
    }

    @Override
    public Object offerValue(Object element) {
        if (closed) return Boolean.FALSE;
        buffer.add(element);
        return Boolean.TRUE;
    }

    @Override
    public Object getResult() {
        return buffer.poll();
    }

    @Override
    public ChannelIterator iterator() {
        return new ChannelIterator(this);
    }
}
