// Stands in for androidx.compose.ui.node.DelegatingNode: delegates hang off delegate through child.
package unnamed;

public class DelegatingNode extends ModifierNodeBase {
    public ModifierNodeBase delegate;
}
