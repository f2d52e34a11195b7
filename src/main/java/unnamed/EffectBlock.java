package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Merged effect blocks: kind 2 is a disposable effect (one argument), kind 5 a launched effect
 * (a suspend block: scope and continuation).
 */
public final class EffectBlock extends Lambda implements Function1, Function2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public EffectBlock(Object first, Object second, Object third, byte kind) {
        super(kind == 5 ? 2 : 1);
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope) {
        // kind 2: ComposeBlockLambda's disposable effect; disposing it drops the entry's target
        return new DisposeHandle(this.first, this, (byte) 11);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // kind 5: the shown article counts as opened in the session
        ReaderSession session = (ReaderSession) this.first;
        if (session != null) {
            session.open((String) ((MutableState) this.second).getValue());
        }
        return Unit.INSTANCE;
    }
}
