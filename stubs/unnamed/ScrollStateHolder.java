// Stands in for androidx.compose.foundation.ScrollState: value, max value and viewport size as snapshot state.
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class ScrollStateHolder {
    public final MutableIntState valueState;
    public final MutableIntState maxValueState = SnapshotIntStateKt.mutableIntStateOf(Integer.MAX_VALUE);
    public final MutableIntState viewportSizeState = SnapshotIntStateKt.mutableIntStateOf(0);

    public ScrollStateHolder(int initial) {
        valueState = SnapshotIntStateKt.mutableIntStateOf(initial);
    }

    public int getValue() {
        return valueState.getIntValue();
    }

    public int getMaxValue() {
        return maxValueState.getIntValue();
    }

    public int getViewportSize() {
        return viewportSizeState.getIntValue();
    }
}
