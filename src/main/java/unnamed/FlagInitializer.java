package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The banner's visibility state, shown until dismissed.
 */
public final class FlagInitializer extends Lambda implements Function0 {
    public final byte kind;

    public FlagInitializer(byte kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return StateSupport.mutableStateOf(Boolean.TRUE, ContextKeys.STRUCTURAL_POLICY);
    }
}
