// Stands in for UnionInsets (WindowInsets.union): the larger of a and b on each side.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class UnionedInsets implements PaddingInsets {
    public final PaddingInsets first;
    public final PaddingInsets second;

    public UnionedInsets(PaddingInsets first, PaddingInsets second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int getLeft(Density d, LayoutDirection dir) {
        return Math.max(first.getLeft(d, dir), second.getLeft(d, dir));
    }

    @Override
    public int getTop(Density d) {
        return Math.max(first.getTop(d), second.getTop(d));
    }

    @Override
    public int getRight(Density d, LayoutDirection dir) {
        return Math.max(first.getRight(d, dir), second.getRight(d, dir));
    }

    @Override
    public int getBottom(Density d) {
        return Math.max(first.getBottom(d), second.getBottom(d));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnionedInsets && ((UnionedInsets) other).first.equals(first) && ((UnionedInsets) other).second.equals(second);
    }

    @Override
    public int hashCode() {
        return first.hashCode() * 31 + second.hashCode();
    }
}
