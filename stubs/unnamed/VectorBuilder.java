// Stand-in for ImageVector.Builder.
package unnamed;

import java.util.List;

public final class VectorBuilder {
    public final String name;

    public VectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
    }

    /**
     * Drops nodes and fill; ImageVector.Builder records the path.
     */
    public static VectorBuilder addPath(VectorBuilder builder, List nodes, Fill fill) {
        return builder;
    }

    public VectorIcon build() {
        return new VectorIcon(name);
    }
}
