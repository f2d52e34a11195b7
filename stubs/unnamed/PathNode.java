// Stand-in for androidx.compose.ui.graphics.vector.PathNode: one command with its arguments.
package unnamed;

public final class PathNode {
    public PathNode(char command, float... args) {
    }
}
