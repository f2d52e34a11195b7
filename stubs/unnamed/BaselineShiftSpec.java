// Stands in for androidx.compose.ui.text.style.BaselineShift (never built here; only its value is read).
package unnamed;

public final class BaselineShiftSpec {
    public float value;
}
