// Stands in for androidx.compose.ui.text.font.FontStyle; ITALIC is FontStyle.Italic (value 1).
package unnamed;

public final class FontStyleSpec {
    public static final FontStyleSpec ITALIC = new FontStyleSpec(1);
    public int value;

    public FontStyleSpec(int value) {
        this.value = value;
    }
}
