// Stands in for androidx.compose.ui.layout.MeasureScope: a density with a layout direction.
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public class LayoutScope extends Density {
    public final LayoutDirection layoutDirection;

    public LayoutScope(float density, LayoutDirection layoutDirection) {
        super(density, 1.0f);
        this.layoutDirection = layoutDirection;
    }

    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    /**
     * The alignment-lines map is dropped, whereas MeasureScope.layout keeps it in the result.
     */
    public LayoutResult layout(int width, int height, Map lines, Function1 placement) {
        return new LayoutResult(width, height, placement);
    }
}
