/*
 * Layout modifier for a scrolling container. It measures the child unbounded along the scroll axis
 * and reports a size clamped to the maximum constraints. The overflow becomes the scroll range in
 * scrollState: the max value is set, the current value is clamped to it, and the viewport size
 * along the axis is recorded. A PlacementBlock then places the child using that range.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

public final class ScrollMeasurePolicy extends ModifierNodeBase implements LayoutNodeModifier {
    public ScrollStateHolder scrollState;
    public boolean vertical;

    @Override
    public final LayoutResult measure(LayoutScope scope, ChildMeasurable measurable, long j) {
        // The incoming constraints are checked for the active orientation before anything is
        // measured.
        SharedUtils.checkScrollConstraints(j, this.vertical ? ScrollOrientation.Vertical : ScrollOrientation.Horizontal);
        int maxHeight = this.vertical ? Integer.MAX_VALUE : ConstraintsUtil.maxHeight(j);
        // A vertical scroller keeps the max width and leaves height unbounded; a horizontal one
        // does the reverse. Both minimums drop to 0.
        MeasuredItem placeable = measurable.measure(ConstraintsUtil.copy(j, 0, this.vertical ? ConstraintsUtil.maxWidth(j) : Integer.MAX_VALUE, 0, maxHeight, 5));
        int min = placeable.width;
        int boundWidth = ConstraintsUtil.maxWidth(j);
        if (min > boundWidth) {
            min = boundWidth;
        }
        int min2 = placeable.height;
        int boundHeight = ConstraintsUtil.maxHeight(j);
        if (min2 > boundHeight) {
            min2 = boundHeight;
        }
        // The range is the overflow along the scroll axis; for example, a child 500 high in a 300
        // max height gives 300 shown and 200 of range.
        int scrollRange = placeable.height - min2;
        int range = placeable.width - min;
        if (!this.vertical) {
            scrollRange = range;
        }
        ScrollStateHolder state = this.scrollState;
        MutableIntState maxValueState = state.maxValueState;
        MutableIntState valueState = state.valueState;
        // The max is written before the clamp below, so the current value never stays above the
        // new range.
        maxValueState.setIntValue(scrollRange);
        // Clamp the current value inside the snapshot that was active on entry.
        SnapshotHandle previousSnapshot = SnapshotUtils.currentSnapshot();
        Function1 observer = previousSnapshot != null ? previousSnapshot.readObserver() : null;
        SnapshotHandle snapshot = SnapshotUtils.makeCurrent(previousSnapshot);
        try {
            // This pulls a stale position back inside the range; for example, a value of 250 with
            // a new range of 200 becomes 200.
            if (valueState.getIntValue() > scrollRange) {
                valueState.setIntValue(scrollRange);
            }
        } finally {
            SnapshotUtils.restoreCurrent(previousSnapshot, snapshot, observer);
        }
        ScrollStateHolder state4 = this.scrollState;
        // The viewport size is the clamped extent along the scroll axis only.
        int size = this.vertical ? min2 : min;
        state4.viewportSizeState.setIntValue(size);
        PlacementBlock placement = new PlacementBlock((byte) 1, scrollRange, this, placeable);
        return scope.layout(min, min2, EmptyMap.INSTANCE, placement);
    }
}
