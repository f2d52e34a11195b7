// Stands in for androidx.compose.ui.node.LayoutNode: the tree, its node chain and direction.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;
import java.util.List;

public final class LayoutNode {
    public final LayoutNode parent;
    public final List<LayoutNode> children = new ArrayList<>();
    public final NodeChain nodes;
    public LayoutNode lookaheadRoot;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;

    public LayoutNode(LayoutNode parent, ModifierNodeBase... modifierNodes) {
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
        this.nodes = new NodeChain(this, modifierNodes);
    }

    public LayoutNode parentNode() {
        return parent;
    }
}
