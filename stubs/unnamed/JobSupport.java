// Stand-in for the kotlinx job state machine base (running -> completed, cancelled or failed).
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.CoroutineContext;

public abstract class JobSupport {
    private static final Object RUNNING = new Object();
    public final CoroutineContext context;
    private Object state = RUNNING;

    /**
     * The active flag is ignored and every job starts running, whereas kotlinx leaves an inactive
     * job unstarted.
     */
    public JobSupport(CoroutineContext parent, boolean active) {
        this.context = parent;
    }

    public Object getStateInternal() {
        return state;
    }

    public String cancellationMessage() {
        return "Job was cancelled";
    }

    public boolean cancelCoroutine(Throwable cause) {
        // The cause is dropped, and no children or handlers hear of the cancellation.
        if (state != RUNNING) return false;
        state = new EmptyState();
        return true;
    }

    public void cancelInternal(CancellationException cause) {
        cancelCoroutine(cause);
    }

    public void cancel(CancellationException cause) {
        cancelInternal(cause);
    }

    public void handleJobException(Throwable throwable, boolean handled) {
    }

    public void onCompleted(Object value) {
    }

    // Drivers for whoever runs the job's body.
    public void complete(Object value) {
        if (state != RUNNING) return;
        state = value;
        onCompleted(value);
    }

    public void completeExceptionally(Throwable cause) {
        if (state != RUNNING) return;
        state = new EmptyState();
        handleJobException(cause, false);
    }
}
