// Stands in for the scroll layout's placement lambda: the child moves by the clamped scroll value.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlacementBlock extends Lambda implements Function1 {
    public final int range;
    public final ScrollMeasurePolicy node;
    public final MeasuredItem child;

    public PlacementBlock(byte kind, int range, ScrollMeasurePolicy node, MeasuredItem child) {
        super(1);
        this.range = range;
        this.node = node;
        this.child = child;
    }

    @Override
    public Object invoke(Object arg) {
        PlacementContext ctx = (PlacementContext) arg;
        int value = Math.max(0, Math.min(node.scrollState.getValue(), range));
        // Ignores reverse scrolling, which Compose handles by offsetting by value minus range.
        PlacementContext.placeRelative(ctx, child, node.vertical ? SharedUtils.packInts(0, -value) : SharedUtils.packInts(-value, 0));
        return Unit.INSTANCE;
    }
}
