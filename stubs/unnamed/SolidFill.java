// Stand-in for androidx.compose.ui.graphics.SolidColor.
package unnamed;

public final class SolidFill extends Fill {
    public final long color;

    public SolidFill(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SolidFill && color == ((SolidFill) o).color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }

    @Override
    public String toString() {
        return "SolidColor(" + ColorUtils.format(color) + ")";
    }
}
