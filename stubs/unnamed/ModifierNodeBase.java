// Stands in for androidx.compose.ui.Modifier.Node: a node in a layout node's chain, with kind masks.
package unnamed;

public abstract class ModifierNodeBase {
    public ModifierNodeBase node = this;
    public int kindSet;
    public int aggregateChildKindSet;
    public ModifierNodeBase child;
    public ModifierNodeBase parent;
    public boolean isAttached;
    public LayoutNode layoutNode;
}
