// Stand-in for RoundedCornerShape(dp).
package unnamed;

public final class RoundedShape extends Shape {
    public RoundedShape(float radius) {
        super(radius, "RoundedCorner(" + radius + ")");
    }
}
