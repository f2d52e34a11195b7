// Stands in for the top bar's WindowInsets parameter.
package unnamed;

public final class OutlineShape {
    public static final OutlineShape DEFAULT = new OutlineShape();
}
