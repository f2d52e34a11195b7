// Stands in for FixedIntInsets (WindowInsets(left, top, right, bottom) in pixels).
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class FixedInsets implements PaddingInsets {
    public static final FixedInsets ZERO = new FixedInsets(0, 0, 0, 0);
    public final int left, top, right, bottom;

    public FixedInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int getLeft(Density density, LayoutDirection direction) {
        return left;
    }

    @Override
    public int getTop(Density density) {
        return top;
    }

    @Override
    public int getRight(Density density, LayoutDirection direction) {
        return right;
    }

    @Override
    public int getBottom(Density density) {
        return bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FixedInsets)) return false;
        FixedInsets o = (FixedInsets) other;
        return o.left == left && o.top == top && o.right == right && o.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
