// Stands in for the zIndex modifier node.
package unnamed;

public final class OffsetNode {
    public float zIndex;

    public OffsetNode(float zIndex) {
        this.zIndex = zIndex;
    }
}
