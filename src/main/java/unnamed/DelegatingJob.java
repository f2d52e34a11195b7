/*
 * A job that forwards select, await, offer and result calls to a wrapped Channel, while its own
 * lifecycle decides when that channel closes. Cancellation closes the channel with the cause and
 * then cancels the coroutine. A job failure closes it with the exception. Normal completion closes
 * it with no cause. iterator() builds a ChannelIterator over the same delegate.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class DelegatingJob extends JobSupport implements Job, ChannelIterable {
    public final Channel delegate;

    public DelegatingJob(CoroutineContext parent, Channel delegate) {
        super(parent, true);
        this.delegate = delegate;
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        // The channel is closed before the coroutine is cancelled, so the cancellation cause is
        // already recorded on the channel.
        delegate.closeChannel(cause, true);
        cancelCoroutine(cause);
    }

    @Override
    public final Object select(Continuation continuation, Object obj) {
        return delegate.select(continuation, obj);
    }

    @Override
    public final void handleJobException(Throwable throwable, boolean handled) {
        // The failure is reported as uncaught in this job's context only when closeChannel returns
        // false and no caller marked it handled.
        if (!delegate.closeChannel(throwable, false) && !handled) {
            ActivityUtils.handleUncaughtException(context, throwable);
        }
    }

    @Override
    public final void onCompleted(Object value) {
        delegate.closeChannel(null, false);
    }

    @Override
    public final Object awaitInternal(SuspendLambda continuation) {
        return delegate.awaitInternal(continuation);
    }

    @Override
    public final Object offerValue(Object element) {
        return delegate.offerValue(element);
    }

    @Override
    public final Object getResult() {
        return delegate.getResult();
    }

    @Override
    public final void cancel(CancellationException cause) {
        Object state = getStateInternal();
        // Cancellation is skipped when the state is EmptyState or an active IncompleteState. A
        // null cause is replaced by a JobCancellationException built from cancellationMessage().
        if ((!(state instanceof EmptyState)) &&
                ((!(state instanceof IncompleteState)) ||
                        (!((IncompleteState) state).isActive()))) {
            cancelInternal(cause == null ? new JobCancellationException(cancellationMessage(), null, this) : cause);
        }
    }

    @Override
    public final ChannelIterator iterator() {
        return new ChannelIterator(this.delegate);
    }
}
