package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Offset of the shadow strip (a packed IntOffset): it stays at the column's bottom edge.
 */
public final class ToolbarOffsetBlock extends Lambda implements Function1 {
    public final IntHolder containerHeight;
    public final float stripHeightPx;
    public final State alpha;
    public final FloatHolder offset;

    public ToolbarOffsetBlock(IntHolder containerHeight, float stripHeightPx, State alpha, FloatHolder offset) {
        super(1);
        this.containerHeight = containerHeight;
        this.stripHeightPx = stripHeightPx;
        this.alpha = alpha;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object density) {
        int y = Math.round(containerHeight.getInt() - stripHeightPx * (Float) alpha.getValue() - offset.getFloat());
        return (long) y & 0xFFFFFFFFL;
    }
}
