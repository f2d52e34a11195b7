// Stands in for androidx.compose.ui.focus.FocusEventModifierNode (kind 0x1000).
package unnamed;

public interface FocusEventNode {
    void onFocusEvent(FocusStatus state);
}
