// Stand-in for Arrangement.spacedBy / Arrangement.Top (space 0).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SpacedArrangement implements VerticalArrangement {
    public final float space;
    public final Function2 alignment;

    /**
     * rtlMirror is dropped and plays no part in equals, unlike Compose's spaced arrangement, a
     * data class that compares it.
     */
    public SpacedArrangement(float space, boolean rtlMirror, Function2 alignment) {
        this.space = space;
        this.alignment = alignment;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SpacedArrangement && space == ((SpacedArrangement) o).space && alignment == ((SpacedArrangement) o).alignment;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(space);
    }

    @Override
    public String toString() {
        return alignment == null ? "Top" : "spacedBy(" + space + ")";
    }
}
