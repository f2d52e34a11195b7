// Stand-in for androidx.compose.runtime.internal.ComposableLambda: a restartable group around a lambda of arity 2, 3 or 4.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableBlock implements Function2, Function3, Function4 {
    public final int key;
    public Object block;

    /**
     * tracked is ignored here; Compose uses it to decide whether a new block invalidates the
     * scopes that read this lambda.
     */
    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    /** composableLambda(key, tracked, block): one instance per call site, its block updated on each pass. */
    public static ComposableBlock remember(int key, Object block, Composer composer) {
        Object old = composer.rememberedValue();
        if (old instanceof ComposableBlock) {
            ((ComposableBlock) old).block = block;
            return (ComposableBlock) old;
        }
        ComposableBlock created = new ComposableBlock(key, true, block);
        composer.updateRememberedValue(created);
        return created;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        // changed is passed on untouched; Compose adds bits marking whether this lambda itself
        // changed.
        Object result = ((Function2) block).invoke(c, changed);
        restart(c, this);
        return result;
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Function3) block).invoke(p1, c, changed);
        restart(c, (Function2) (cc, ch) -> invoke(p1, cc, ch));
        return result;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startRestartGroup(key);
        Object result = ((Function4) block).invoke(p1, p2, c, changed);
        restart(c, (Function2) (cc, ch) -> invoke(p1, p2, cc, ch));
        return result;
    }

    private static void restart(Composer composer, Function2 block) {
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = block;
        }
    }
}
