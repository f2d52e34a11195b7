// Stand-in for rememberCoroutineScope's CompositionScopedCoroutineScopeCanceller.
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScopeHolder implements Forgettable {
    public final CoroutineScope scope;

    public ScopeHolder(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public void dispose() {
        // Cancels with no cause, whereas Compose's canceller passes a
        // LeftCompositionCancellationException.
        CoroutineScopeKt.cancel(scope, null);
    }
}
