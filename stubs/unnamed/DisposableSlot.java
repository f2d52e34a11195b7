// Stand-in for DisposableEffectImpl: runs the effect after composition and disposes its result on leave or re-key.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DisposableSlot implements Forgettable {
    final Object key;
    final Function1 effect;
    Object result;
    boolean forgotten;

    DisposableSlot(Object key, Function1 effect) {
        this.key = key;
        this.effect = effect;
    }

    void start() {
        if (!forgotten) {
            result = effect.invoke(EffectScope.INSTANCE);
        }
    }

    @Override
    public void dispose() {
        forgotten = true;
        if (result instanceof Forgettable) {
            ((Forgettable) result).dispose();
        }
        result = null;
    }
}
