// Stand-in for Color.Black as the image viewer's container colour.
package unnamed;

public final class ColorDefaults {
    public static final long DEFAULT = ColorValue.BLACK;
}
