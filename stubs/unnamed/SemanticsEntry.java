// Stands in for androidx.compose.ui.semantics.SemanticsNode: its configuration and layout node.
package unnamed;

public final class SemanticsEntry {
    public final LayoutNode layoutNode;
    private final SemanticsConfig config = new SemanticsConfig();

    public SemanticsEntry(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }

    public SemanticsConfig config() {
        return config;
    }
}
