// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorIcon {
    public final String name;
    public final float width, height;
    public final List<VectorPath> paths;

    public VectorIcon(String name, float width, float height, List<VectorPath> paths) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.paths = paths;
    }

    public static final class VectorPath {
        public final List<PathNode> nodes;
        public final Fill fill;

        VectorPath(List<PathNode> nodes, Fill fill) {
            this.nodes = new ArrayList<>(nodes);
            this.fill = fill;
        }
    }

    @Override
    public String toString() {
        return name;
    }
}
