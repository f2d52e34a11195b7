// Stand-in for ImageVector.Builder.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorBuilder {
    public final String name;
    public final float width, height, viewportWidth, viewportHeight;
    public final long tint;
    final ArrayList<VectorIcon.VectorPath> paths = new ArrayList<>();

    public VectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint, int blendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tint = tint;
    }

    public static VectorBuilder addPath(VectorBuilder builder, List nodes, Fill fill) {
        builder.paths.add(new VectorIcon.VectorPath(nodes, fill));
        return builder;
    }

    public VectorIcon build() {
        return new VectorIcon(name, width, height, new ArrayList<>(paths));
    }
}
