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
public final class HeaderLayerBlock extends Lambda implements Function1 {
    public final FloatHolder offset;
    public final float headerHeightPx;
    public final IntHolder containerHeight;
    public final float stripHeightPx;
    public final State alpha;

    public HeaderLayerBlock(FloatHolder offset, float headerHeightPx, IntHolder containerHeight, float stripHeightPx, State alpha) {
        super(1);
        this.offset = offset;
        this.headerHeightPx = headerHeightPx;
        this.containerHeight = containerHeight;
        this.stripHeightPx = stripHeightPx;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object arg) {
        GraphicsLayerScope scope = (GraphicsLayerScope) arg;
        float shown = (Float) alpha.getValue();
        float pulled = offset.getFloat();
        scope.setTranslationY(containerHeight.getInt() - stripHeightPx * shown - pulled);
        scope.setAlpha(Math.max(shown, Math.min(1.0f, pulled / headerHeightPx)));
        return Unit.INSTANCE;
    }
}
