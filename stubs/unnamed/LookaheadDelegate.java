// Stands in for androidx.compose.ui.node.LookaheadDelegate.
package unnamed;

public final class LookaheadDelegate {
    public final NodeCoordinator coordinator;

    public LookaheadDelegate(NodeCoordinator coordinator) {
        this.coordinator = coordinator;
    }
}
