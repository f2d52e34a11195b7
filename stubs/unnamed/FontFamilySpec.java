// Stands in for androidx.compose.ui.text.font.FontFamily; only MONOSPACE (FontFamily.Monospace) is built.
package unnamed;

public final class FontFamilySpec {
    public static final FontFamilySpec MONOSPACE = new FontFamilySpec();
}
