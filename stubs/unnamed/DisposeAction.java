// Stands in for a DisposableEffect result that has nothing to undo (kind 2: the effect's scope ends its job).
package unnamed;

public final class DisposeAction implements Forgettable {
    public DisposeAction(byte kind) {
    }

    @Override
    public void dispose() {
    }
}
