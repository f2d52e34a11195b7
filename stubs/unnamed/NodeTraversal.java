// Stands in for the node-walk helpers of androidx.compose.ui.node (DelegatableNodeKt).
package unnamed;

public final class NodeTraversal {
    private NodeTraversal() {
    }

    public static ModifierNodeBase pop(NodeStack stack) {
        return stack == null || !stack.isNotEmpty() ? null : (ModifierNodeBase) stack.removeAt(stack.getSize() - 1);
    }

    /** Pushes the head of each child layout node's chain. */
    public static void addLayoutChildren(NodeStack stack, ModifierNodeBase node) {
        for (LayoutNode child : node.node.layoutNode.children) {
            stack.add(child.nodes.head);
        }
    }

    public static LayoutNode requireLayoutNode(ModifierNodeBase node) {
        LayoutNode layoutNode = node.node.layoutNode;
        if (layoutNode == null || !node.node.isAttached) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return layoutNode;
    }
}
