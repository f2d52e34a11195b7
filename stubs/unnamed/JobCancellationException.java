// Stand-in for kotlinx JobCancellationException (cancellation cause naming its job).
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {

    public JobCancellationException(String message, Throwable cause, Job job) {
        super(message);
        if (cause != null) initCause(cause);
    }
}
