// Stands in for androidx.compose.ui.text.style.TextDecoration (a mask: 1 underline, 2 line-through).
package unnamed;

public final class DecorationSpec {
    public static final DecorationSpec UNDERLINE = new DecorationSpec(1);
    public final int mask;

    public DecorationSpec(int mask) {
        this.mask = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DecorationSpec && ((DecorationSpec) other).mask == mask;
    }

    @Override
    public int hashCode() {
        return mask;
    }

    @Override
    public String toString() {
        if (mask == 0) return "TextDecoration.None";
        if (mask == 1) return "TextDecoration.Underline";
        if (mask == 2) return "TextDecoration.LineThrough";
        // Any other mask prints both names here, while Compose names only the set bits, so 4 gives
        // TextDecoration[].
        return "TextDecoration[Underline, LineThrough]";
    }
}
