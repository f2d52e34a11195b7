// Stands in for androidx.compose.ui.text.font.FontSynthesis (never built here; only its value is read).
package unnamed;

public final class FontSynthesisSpec {
    public int value;
}
