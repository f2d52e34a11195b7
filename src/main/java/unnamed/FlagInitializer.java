/*
 * Initializer lambda that creates a new mutable Boolean state starting at true, with the
 * structural policy. kind is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The banner's visibility state, shown until dismissed.
 */
public final class FlagInitializer extends Lambda implements Function0 {
    public FlagInitializer(byte kind) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return StateSupport.mutableStateOf(Boolean.TRUE, ContextKeys.STRUCTURAL_POLICY);
    }
}
