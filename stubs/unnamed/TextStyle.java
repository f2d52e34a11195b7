// Stand-in for androidx.compose.ui.text.TextStyle (size and line height in sp, weight 100..900).
package unnamed;

import java.util.Objects;

public final class TextStyle {
    /**
     * Compose's TextStyle.Default leaves these unspecified; this one fixes 14, 400 and 20.
     */
    public static final TextStyle DEFAULT = new TextStyle(14f, 400, 20f);
    public final float fontSize;
    public final int fontWeight;
    public final float lineHeight;

    public TextStyle(float fontSize, int fontWeight, float lineHeight) {
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextStyle && fontSize == ((TextStyle) o).fontSize && fontWeight == ((TextStyle) o).fontWeight && lineHeight == ((TextStyle) o).lineHeight;
    }

    @Override
    public int hashCode() {
        return Objects.hash(fontSize, fontWeight, lineHeight);
    }

    @Override
    public String toString() {
        return "TextStyle(" + fontSize + "sp, w" + fontWeight + ")";
    }
}
