// Stands in for androidx.compose.ui.layout.Placeable: a measured size, and where it was placed.
package unnamed;

public class MeasuredItem {
    public final int width;
    public final int height;
    public final long constraints;
    public long offset;
    public long position;
    public float zIndex;

    public MeasuredItem(int width, int height, long constraints) {
        this.width = width;
        this.height = height;
        this.constraints = constraints;
    }

    public void placeAt(long position, float zIndex, Object layerBlock) {
        this.position = position;
        this.zIndex = zIndex;
    }
}
