// Stand-in for the kotlinx job's final cancelled/failed state.
package unnamed;

public final class EmptyState {
}
