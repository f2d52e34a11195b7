// Stands in for androidx.compose.ui.text.font.FontStyle (never built here; only its value is read).
package unnamed;

public final class FontStyleSpec {
    public int value;
}
