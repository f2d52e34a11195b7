// Stand-in for the kotlinx job's finishing state (never built here); active means a cancellation is in progress.
package unnamed;

public final class IncompleteState {
    public boolean active;

    public boolean isActive() {
        return active;
    }
}
