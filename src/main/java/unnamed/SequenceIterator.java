/*
 * Turns a suspended producer into an Iterator. hasNext resumes the stored continuation until the
 * producer either yields a value, which sets state 3, or completes through resumeWith, which sets
 * state 4. next hands out the held value and returns state to 0, so the following hasNext resumes
 * the producer again; remove is unsupported.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SequenceIterator implements Iterator, Continuation, IterationScope {
    // 0: not ready, 1: many not ready, 2: many ready, 3: ready, 4: done, 5: failed
    public byte state;
    // The value produced by the last yield, held until next() hands it out.
    public Object nextValue;
    // The suspended step that produces the following value.
    public Continuation nextIterator;

    /**
     * Builds the error but does not throw it: NoSuchElementException once done, a failure message
     * in state 5, and an unexpected-state message for any other state.
     */
    public final RuntimeException nextNotReady() {
        byte state = this.state;
        if (state != 4) {
            if (state != 5) {
                return new IllegalStateException("Unexpected state of the iterator: " + (int) this.state);
            }
            return new IllegalStateException("Iterator has failed.");
        }
        return new NoSuchElementException();
    }

    public final void yield(Object value, Continuation frame) {
        this.nextValue = value;
        state = 3;
        this.nextIterator = frame;
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object result) {
        // A failed result is rethrown to the caller of hasNext, while a normal completion ends
        // iteration.
        ResultKt.throwOnFailure(result);
        state = 4;
    }

    @Override
    public final boolean hasNext() {
        while (true) {
            byte state = this.state;
            if (state != 0) {
                if (state == 1) {
                    throw null;
                }
                if (state != 2 && state != 3) {
                    if (state != 4) {
                        throw nextNotReady();
                    }
                    return false;
                }
                return true;
            }
            // Marking the iterator failed before resuming means that if the step throws, it stays
            // failed. Otherwise yield or resumeWith replaces the state and the loop re-checks it.
            // The continuation is cleared first so it is never resumed twice.
            this.state = 5;
            Continuation step = this.nextIterator;
            this.nextIterator = null;
            step.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public final Object next() {
        byte state = this.state;
        if (state != 0 && state != 1) {
            if (state == 2) {
                this.state = 1;
                throw null;
            }
            if (state != 3) {
                throw nextNotReady();
            }
            this.state = 0;
            Object value = this.nextValue;
            this.nextValue = null;
            return value;
        }
        if (hasNext()) {
            return next();
        }
        ThrowHelper.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
