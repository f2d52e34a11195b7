package unnamed;

import androidx.collection.MutableScatterMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Composable content block for one animated entry, keyed by argument.
 */
public final class ComposeBlockLambda extends Lambda implements Function3 {
    public final TransitionHandle key;
    public final Object argument;
    public final ContentTransitionScope store;
    public final ComposableBlock host;

    public ComposeBlockLambda(TransitionHandle key, Object argument, ContentTransitionScope store, ComposableBlock host) {
        super(3);
        this.key = key;
        this.argument = argument;
        this.store = store;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        VisibilityScope scope = (VisibilityScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Compose change-tracking bits for the scope argument.
        if ((intValue & 6) == 0) {
            i = (((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        // Skips only when the scope is unchanged and the composer allows skipping.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TransitionHandle key = this.key;
            ContentTransitionScope lock = this.store;
            boolean changedKey = composer.changed(key) | composer.changedInstance(this.argument) | composer.changedInstance(lock);
            Object value = composer.rememberedValue();
            // The effect is rebuilt whenever key, argument or store changes, and on first
            // composition.
            if (changedKey || value == ComposerConstants.EMPTY) {
                value = new EffectBlock(key, this.argument, lock, (byte) 2);
                composer.updateRememberedValue(value);
            }
            MiscUtils.attachEffect(scope, (Function1) value, composer);
            lock = this.store;
            // Every composition writes the scope's current target size under this argument.
            MutableScatterMap store = lock.targetSizeMap;
            scope.getClass();
            Object key2 = this.argument;
            store.set(key2, ((VisibilityScopeImpl) scope).targetSize);
            Object store2 = composer.rememberedValue();
            // ContentScope is created once and then reused from remembered state.
            if (store2 == ComposerConstants.EMPTY) {
                store2 = new ContentScope();
                composer.updateRememberedValue(store2);
            }
            ContentScope contentScope = (ContentScope) store2;
            int key3 = 0;
            this.host.invoke(contentScope, this.argument, composer, Integer.valueOf(key3));
        }
        return Unit.INSTANCE;
    }
}
