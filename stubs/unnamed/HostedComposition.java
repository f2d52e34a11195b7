// Stands in for WrappedComposition: holds content until the lifecycle is at least CREATED, then composes it.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class HostedComposition {
    public final CompositionHandle composition;
    public boolean disposed;
    public Function2 content;
    public Coroutines lifecycle;

    public HostedComposition(CompositionHandle composition) {
        this.composition = composition;
    }

    public void onStateChanged(LifecycleState state) {
        if (state == LifecycleState.DESTROYED) {
            dispose();
        } else if (!disposed && content != null && state.compareTo(LifecycleState.CREATED) >= 0) {
            composition.setContent(new ComposableBlock(-2000640158, true, new ContentLambda(this, content, (byte) 1)));
        }
    }

    /**
     * Leaves the wrapped composition alive, whereas WrappedComposition.dispose also disposes it.
     */
    public void dispose() {
        if (!disposed) {
            disposed = true;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
    }
}
