// Stands in for androidx.compose.ui.graphics.colorspace.ColorSpace.
package unnamed;

public abstract class ColorSpaceModel {
    public static final long RGB = 3L << 32, XYZ = (3L << 32) | 1, LAB = (3L << 32) | 2, CMYK = (4L << 32) | 3;
    public final String name;
    public final long model;
    public final int id;

    protected ColorSpaceModel(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    public boolean isSrgb() {
        return false;
    }

    public abstract float getMinValue(int component);

    public abstract float getMaxValue(int component);
}
