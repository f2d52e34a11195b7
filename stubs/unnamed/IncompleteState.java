// Stand-in for the kotlinx job's finishing state; active means a cancellation is in progress.
package unnamed;

public final class IncompleteState {
    public final boolean active;

    public IncompleteState(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
