/*
 * Computes the strip's offset from the shared container height, strip visibility and pull offset,
 * and returns it as a packed long.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Offset of the shadow strip (a packed IntOffset): it stays at the column's bottom edge.
 */
public final class ShadowStripOffsetBlock extends Lambda implements Function1 {
    public final IntHolder containerHeight;
    public final float stripHeightPx;
    public final State stripShown;
    public final FloatHolder offset;

    public ShadowStripOffsetBlock(IntHolder containerHeight, float stripHeightPx, State stripShown, FloatHolder offset) {
        super(1);
        this.containerHeight = containerHeight;
        this.stripHeightPx = stripHeightPx;
        this.stripShown = stripShown;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object density) {
        // This is the same formula as the preview layer's translation: container 1000, strip 100,
        // shown 1 and offset 50 give 850.
        int y = Math.round(containerHeight.getInt() - stripHeightPx * (Float) stripShown.getValue() - offset.getFloat());
        // The mask keeps y in the low 32 bits, so the high word, x, is 0, and a negative y keeps
        // its 32-bit pattern without sign extension.
        return (long) y & 0xFFFFFFFFL;
    }
}
