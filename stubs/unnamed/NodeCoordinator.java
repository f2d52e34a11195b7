// Stands in for androidx.compose.ui.node.NodeCoordinator.
package unnamed;

public final class NodeCoordinator {
    public final LayoutNode layoutNode;
    public LookaheadDelegate lookahead;

    public NodeCoordinator(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        // Always set here; Compose leaves it null outside lookahead.
        this.lookahead = new LookaheadDelegate(this);
    }

    public LookaheadDelegate lookaheadDelegate() {
        return lookahead;
    }
}
