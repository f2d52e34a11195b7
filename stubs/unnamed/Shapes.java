// Stand-in for RoundedCornerShapeKt.RoundedCornerShape(dp).
package unnamed;

public final class Shapes {
    public static RoundedShape rounded(float radius) {
        return new RoundedShape(radius);
    }
}
