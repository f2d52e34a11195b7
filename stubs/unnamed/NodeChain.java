// Stands in for androidx.compose.ui.node.NodeChain: links a layout node's modifier nodes and attaches them.
package unnamed;

public final class NodeChain {
    public final ModifierNodeBase head;
    public final ModifierNodeBase tail;
    public final NodeCoordinator outerCoordinator;

    public NodeChain(LayoutNode owner, ModifierNodeBase... nodes) {
        tail = new TailNode();
        ModifierNodeBase next = tail;
        int aggregate = 0;
        tail.layoutNode = owner;
        tail.isAttached = true;
        for (int i = nodes.length - 1; i >= 0; i--) {
            ModifierNodeBase n = nodes[i];
            n.child = next;
            next.parent = n;
            aggregate |= n.kindSet;
            n.aggregateChildKindSet = aggregate;
            n.layoutNode = owner;
            // Attached at once here; Compose attaches nodes only when their layout node attaches.
            n.isAttached = true;
            next = n;
        }
        head = next;
        outerCoordinator = new NodeCoordinator(owner);
    }
}
