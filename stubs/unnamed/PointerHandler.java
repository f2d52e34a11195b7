// Stands in for androidx.compose.ui.input.pointer.PointerInputModifier (a marker).
package unnamed;

public interface PointerHandler {
}
