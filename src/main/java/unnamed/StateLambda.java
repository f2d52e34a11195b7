/*
 * A no-argument callback that writes a Boolean into a shared MutableState; its byte kind picks the
 * value, so one class serves several click handlers.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateLambda implements Function0 {
    public final MutableState state;
    public final byte kind;

    public StateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    /** Kind 7 opens the changelog (expanded = true), kind 8 closes it. */
    @Override
    public final Object invoke() {
        // Any kind other than 7, not only 8, stores false.
        state.setValue(Boolean.valueOf(kind == 7));
        return Unit.INSTANCE;
    }
}
