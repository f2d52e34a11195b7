// Stands in for the LayoutModifierNode interface as a Modifier.Node subclass implements it.
package unnamed;

public interface LayoutNodeModifier extends LayoutModifierBase {
}
