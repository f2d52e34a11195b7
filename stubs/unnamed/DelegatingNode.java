// Stands in for androidx.compose.ui.node.DelegatingNode: delegates hang off delegate through child.
package unnamed;

public class DelegatingNode extends ModifierNodeBase {
    public ModifierNodeBase delegate;

    public DelegatingNode(int kindSet, ModifierNodeBase... delegates) {
        this.kindSet = kindSet;
        ModifierNodeBase previous = null;
        for (ModifierNodeBase d : delegates) {
            if (previous == null) {
                delegate = d;
            } else {
                previous.child = d;
            }
            previous = d;
        }
    }
}
