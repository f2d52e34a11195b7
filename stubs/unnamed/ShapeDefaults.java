// Stand-in for CircleShape as the pull-to-refresh indicator shape.
package unnamed;

public final class ShapeDefaults {
    public static final Shape DEFAULT = new Shape(50f, "Circle");
}
