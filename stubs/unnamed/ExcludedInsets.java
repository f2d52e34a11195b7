// Stands in for ExcludeInsets (WindowInsets.exclude): each side of a less b, at least 0.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class ExcludedInsets implements PaddingInsets {
    public final PaddingInsets included;
    public final PaddingInsets excluded;

    public ExcludedInsets(PaddingInsets included, PaddingInsets excluded) {
        this.included = included;
        this.excluded = excluded;
    }

    @Override
    public int getLeft(Density d, LayoutDirection dir) {
        return Math.max(included.getLeft(d, dir) - excluded.getLeft(d, dir), 0);
    }

    @Override
    public int getTop(Density d) {
        return Math.max(included.getTop(d) - excluded.getTop(d), 0);
    }

    @Override
    public int getRight(Density d, LayoutDirection dir) {
        return Math.max(included.getRight(d, dir) - excluded.getRight(d, dir), 0);
    }

    @Override
    public int getBottom(Density d) {
        return Math.max(included.getBottom(d) - excluded.getBottom(d), 0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExcludedInsets && ((ExcludedInsets) other).included.equals(included) && ((ExcludedInsets) other).excluded.equals(excluded);
    }

    @Override
    public int hashCode() {
        return included.hashCode() * 31 + excluded.hashCode();
    }
}
