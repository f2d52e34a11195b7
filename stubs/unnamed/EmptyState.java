// Stand-in for the kotlinx job's final cancelled/failed state, holding the cause.
package unnamed;

public final class EmptyState {
    public final Throwable cause;

    public EmptyState(Throwable cause) {
        this.cause = cause;
    }
}
