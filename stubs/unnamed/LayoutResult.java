// Stands in for androidx.compose.ui.layout.MeasureResult.
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LayoutResult {
    public final int width;
    public final int height;
    public final Map lines;
    public final Function1 placement;

    public LayoutResult(int width, int height, Map lines, Function1 placement) {
        this.width = width;
        this.height = height;
        this.lines = lines;
        this.placement = placement;
    }

    public void placeChildren(PlacementContext ctx) {
        placement.invoke(ctx);
    }
}
