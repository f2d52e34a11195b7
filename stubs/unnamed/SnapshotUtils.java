// Stands in for Snapshot.Companion's non-observable current-snapshot helpers.
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

public final class SnapshotUtils {
    private SnapshotUtils() {
    }

    private static Snapshot unwrap(SnapshotHandle h) {
        return h != null ? h.snapshot : null;
    }

    private static SnapshotHandle wrap(Snapshot s) {
        return s != null ? new SnapshotHandle(s) : null;
    }

    public static SnapshotHandle currentSnapshot() {
        return wrap(Snapshot.Companion.getCurrentThreadSnapshot());
    }

    public static SnapshotHandle makeCurrent(SnapshotHandle snapshot) {
        return wrap(Snapshot.Companion.makeCurrentNonObservable(unwrap(snapshot)));
    }

    public static void restoreCurrent(SnapshotHandle previous, SnapshotHandle current, Function1 observer) {
        Snapshot.Companion.restoreNonObservable(unwrap(previous), unwrap(current), observer);
    }
}
