/*
 * Positions and fades a graphics layer from a shared pull offset, the container height and a
 * strip-visibility state. All three are read each time the layer block runs.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Layer of the next-item preview: it sits below the column's end strip, rises with the pull and
 * fades in over the header height.
 */
public final class PreviewLayerBlock extends Lambda implements Function1 {
    public final FloatHolder offset;
    public final float pullThresholdPx;
    public final IntHolder containerHeight;
    public final float stripHeightPx;
    public final State stripShown;

    public PreviewLayerBlock(FloatHolder offset, float pullThresholdPx, IntHolder containerHeight, float stripHeightPx, State stripShown) {
        super(1);
        this.offset = offset;
        this.pullThresholdPx = pullThresholdPx;
        this.containerHeight = containerHeight;
        this.stripHeightPx = stripHeightPx;
        this.stripShown = stripShown;
    }

    @Override
    public final Object invoke(Object arg) {
        GraphicsLayerScope scope = (GraphicsLayerScope) arg;
        // stripShown must hold a Float, and a null value or any other type throws here.
        float shown = (Float) stripShown.getValue();
        float pulled = offset.getFloat();
        // Example: container 1000, strip 100, shown 1 and pulled 50 give translationY 850.
        scope.setTranslationY(containerHeight.getInt() - stripHeightPx * shown - pulled);
        // Alpha is the larger of shown and the pull progress capped at 1. With shown 0, pulled 60
        // and threshold 120, it is 0.5.
        scope.setAlpha(Math.max(shown, Math.min(1.0f, pulled / pullThresholdPx)));
        return Unit.INSTANCE;
    }
}
