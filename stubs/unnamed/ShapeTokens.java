// Stand-in for the material3 CornerFull shape token (a circle).
package unnamed;

public final class ShapeTokens {
    public static final Shape ROUNDED = ShapeDefaults.DEFAULT;
}
