/*
 * Graphics-layer lambda that moves the article column up by the revealed part of the end strip
 * plus the current pull offset.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Layer of the article column: it lifts to reveal the end strip, then follows the pull.
 */
public final class ColumnLayerBlock extends Lambda implements Function1 {
    public final float stripHeightPx;
    public final State stripShown;
    public final FloatHolder offset;

    public ColumnLayerBlock(float stripHeightPx, State stripShown, FloatHolder offset) {
        super(1);
        this.stripHeightPx = stripHeightPx;
        this.stripShown = stripShown;
        this.offset = offset;
    }

    /**
     * The values are read at draw time, so changes to stripShown or offset move the layer. E.g. a
     * 120 px strip at 0.5 with an offset of 30 gives translationY -90.
     */
    @Override
    public final Object invoke(Object arg) {
        ((GraphicsLayerScope) arg).setTranslationY(-(stripHeightPx * (Float) stripShown.getValue() + offset.getFloat()));
        return Unit.INSTANCE;
    }
}
