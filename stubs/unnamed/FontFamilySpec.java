// Stands in for androidx.compose.ui.text.font.FontFamily (never built here).
package unnamed;

public final class FontFamilySpec {
}
