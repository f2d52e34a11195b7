// Stands in for androidx.compose.ui.node.LayoutModifierNode.
package unnamed;

public interface LayoutModifierBase {
    LayoutResult measure(LayoutScope scope, ChildMeasurable measurable, long constraints);
}
