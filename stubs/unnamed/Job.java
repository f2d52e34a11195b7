// Stand-in for the kotlinx Job's cancel entry point.
package unnamed;

import java.util.concurrent.CancellationException;

public interface Job {
    void cancel(CancellationException cause);
}
