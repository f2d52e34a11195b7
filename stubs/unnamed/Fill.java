// Stand-in for androidx.compose.ui.graphics.Brush, plus the RectangleShape constant.
package unnamed;

public abstract class Fill {
    public static final Shape DEFAULT_SHAPE = new Shape(0f, "Rectangle");
}
