// Stands in for the link's interaction state: focus 1, hover 2, press 4, as snapshot state.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class FlagState {
    private final MutableIntState flags = SnapshotIntStateKt.mutableIntStateOf(0);

    public int getFlags() {
        return flags.getIntValue();
    }

    public void setFlags(int value) {
        flags.setIntValue(value);
    }
}
