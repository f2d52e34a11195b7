// Stand-in for androidx.compose.ui.graphics.Shape: rectangle (radius 0), rounded corners or a circle (radius 50%).
package unnamed;

/**
 * Builds no outline, unlike Compose's Shape interface, which has createOutline.
 */
public class Shape {
    public final float cornerRadius;
    public final String name;

    public Shape(float cornerRadius, String name) {
        this.cornerRadius = cornerRadius;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Shape && cornerRadius == ((Shape) o).cornerRadius && name.equals(((Shape) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Float.hashCode(cornerRadius);
    }

    @Override
    public String toString() {
        return name;
    }
}
