/*
 * Shows or hides a layer outright, based on two shared values read each time the block runs.
 */
package unnamed;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The shadow strip shows only once the container is measured and the column is pulled.
 */
public final class ShadowStripLayerBlock extends Lambda implements Function1 {
    public final IntHolder containerHeight;
    public final FloatHolder offset;

    public ShadowStripLayerBlock(IntHolder containerHeight, FloatHolder offset, byte kind) {
        super(1);
        this.containerHeight = containerHeight;
        this.offset = offset;
    }

    /**
     * Both conditions must hold. A height of 0, or an offset of 0 or less, gives alpha 0, with no
     * fade in between.
     */
    @Override
    public final Object invoke(Object arg) {
        ((GraphicsLayerScope) arg).setAlpha(containerHeight.getInt() > 0 && offset.getFloat() > 0.0f ? 1.0f : 0.0f);
        return Unit.INSTANCE;
    }
}
