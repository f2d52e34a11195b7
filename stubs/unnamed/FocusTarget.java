// Stands in for androidx.compose.ui.focus.FocusTargetNode (kind 0x400).
package unnamed;

public class FocusTarget extends ModifierNodeBase {
    public FocusStatus state;

    public FocusTarget(FocusStatus state) {
        this.state = state;
        this.kindSet = 0x400;
    }

    public FocusStatus focusState() {
        return state;
    }
}
