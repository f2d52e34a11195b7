// Stands in for androidx.compose.ui.layout.MeasureResult.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutResult {
    public final int width;
    public final int height;
    public final Function1 placement;

    public LayoutResult(int width, int height, Function1 placement) {
        this.width = width;
        this.height = height;
        this.placement = placement;
    }

    public void placeChildren(PlacementContext ctx) {
        placement.invoke(ctx);
    }
}
