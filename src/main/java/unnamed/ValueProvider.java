package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0: whether the article column is scrolled to its end. Kind 1: the shown id's state,
 * starting at the item's id.
 */
public final class ValueProvider extends Lambda implements Function0 {
    public final Object captured;
    public final byte kind;

    public ValueProvider(Object captured, byte kind) {
        super(0);
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            ScrollStateHolder scrollState = (ScrollStateHolder) captured;
            return scrollState.getValue() >= scrollState.getMaxValue();
        }
        return StateSupport.mutableStateOf(((ItemRef) captured).id, ContextKeys.STRUCTURAL_POLICY);
    }
}
