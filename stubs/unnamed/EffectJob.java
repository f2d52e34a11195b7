// Stand-in for LaunchedEffectImpl: the remembered job of a LaunchedEffect, restarted on a key change, cancelled when forgotten.
package unnamed;

import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class EffectJob implements Forgettable {
    final Object[] keys;
    final Function2 block;
    final CoroutineScope scope;
    Job job;
    boolean forgotten;

    EffectJob(Object[] keys, Function2 block, CoroutineScope scope) {
        this.keys = keys;
        this.block = block;
        this.scope = scope;
    }

    static void launch(Composer composer, Function2 block, Object... keys) {
        Object old = composer.rememberedValue();
        if (old instanceof EffectJob && Arrays.equals(((EffectJob) old).keys, keys)) {
            return;
        }
        EffectJob effect = new EffectJob(keys, block, composer.effectScope());
        composer.updateRememberedValue(effect);
        composer.schedule(effect::start);
    }

    void start() {
        if (!forgotten) {
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }
    }

    @Override
    public void dispose() {
        forgotten = true;
        if (job != null) {
            // Compose cancels a forgotten effect with LeftCompositionCancellationException, while
            // the null cause here yields a plain default CancellationException.
            job.cancel(null);
        }
    }
}
