// Stands in for androidx.compose.ui.layout.Placeable.PlacementScope: relative placement mirrors in Rtl.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public class PlacementContext {
    public final LayoutDirection layoutDirection;
    public final int parentWidth;

    public PlacementContext(LayoutDirection layoutDirection, int parentWidth) {
        this.layoutDirection = layoutDirection;
        this.parentWidth = parentWidth;
    }

    public static void placeRelative(PlacementContext ctx, MeasuredItem item, long position) {
        if (ctx.layoutDirection == LayoutDirection.Rtl && ctx.parentWidth != 0) {
            position = SharedUtils.packInts(ctx.parentWidth - item.width - PackedOffset.x(position), PackedOffset.y(position));
        }
        ctx.place(item, position);
    }

    /** Frame-of-reference bookkeeping before placeAt; the recorder keeps no coordinates tree, so nothing to do. */
    public void prepare(MeasuredItem item) {
    }

    public void place(MeasuredItem item, long position) {
        item.placeAt(PackedOffset.plus(position, item.offset), 0.0f, null);
    }
}
