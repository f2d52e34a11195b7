/*
 * Composable body that takes a VisibilityScope, a Composer and change flags. It remembers an
 * EffectBlock keyed on key, argument and store, then attaches it to the scope. It records the
 * scope's target size for argument in the store's targetSizeMap. Finally it remembers one
 * ContentScope and calls host with that ContentScope and argument. When the composer can skip and
 * the flags say nothing changed, the whole body is skipped.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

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
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int dirty;
        VisibilityScope scope = (VisibilityScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Compose change-tracking bits for the scope argument.
        if ((changed & 6) == 0) {
            // This runs only when the bits in mask 6 are clear. It ORs in 4 when the composer
            // reports the scope as changed and 2 otherwise. Bit value 8 chooses changedInstance
            // over changed.
            dirty = (((changed & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The body is skipped only when the bits under mask 19 equal 18 and the composer is
        // skipping; otherwise the effect, the size map and host are refreshed.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TransitionHandle key = this.key;
            ContentTransitionScope transitionScope = this.store;
            // The non-short-circuit | makes all three changed checks run every time, even after
            // one has already returned true.
            boolean changedKey = composer.changed(key) | composer.changedInstance(this.argument) | composer.changedInstance(transitionScope);
            Object value = composer.rememberedValue();
            // A new EffectBlock is built when any of the three inputs changed or when nothing was
            // stored yet; otherwise the stored one is reused.
            if (changedKey || value == ComposerConstants.EMPTY) {
                value = new EffectBlock(key, this.argument, transitionScope, (byte) 2);
                composer.updateRememberedValue(value);
            }
            MiscUtils.attachEffect(scope, (Function1) value, composer);
            MutableScatterMap targetSizes = transitionScope.targetSizeMap;
            scope.getClass();
            // This overwrites the size entry for argument on each pass. The cast requires scope to
            // be a VisibilityScopeImpl, or a ClassCastException is thrown.
            targetSizes.set(this.argument, ((VisibilityScopeImpl) scope).targetSize);
            Object remembered = composer.rememberedValue();
            // The ContentScope is remembered with no keys, so the same instance is handed to host
            // on every recomposition after the first.
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new ContentScope();
                composer.updateRememberedValue(remembered);
            }
            ContentScope contentScope = (ContentScope) remembered;
            // host gets 0 as its change flags.
            this.host.invoke(contentScope, this.argument, composer, Integer.valueOf(0));
        }
        return Unit.INSTANCE;
    }
}
