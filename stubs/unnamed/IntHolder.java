// Stand-in for a remembered MutableIntState, backed by real snapshot state.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class IntHolder {
    public final MutableIntState state;

    public IntHolder(int value) {
        state = SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public int getValue() {
        return state.getIntValue();
    }

    public int getInt() {
        return getValue();
    }

    public void setInt(int value) {
        state.setIntValue(value);
    }
}
