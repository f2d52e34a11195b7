package unnamed;

import kotlin.jvm.functions.Function0;

public final class UpdateStateLambda implements Function0 {
    public final UpdateState state;

    public UpdateStateLambda(UpdateState state, byte kind) {
        this.state = state;
    }

    /** Kind 6: the download progress fraction, read by the progress bar. */
    @Override
    public final Object invoke() {
        return Float.valueOf(((Downloading) state).progress);
    }
}
