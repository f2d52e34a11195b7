// Stand-in for ComposedModifierKt.materialize (runs the composed-modifier factories inside a group).
package unnamed;

import java.util.List;

public final class ActivityUtils {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        // This stub always opens a group, even with no composed element; the library returns first
        // without one.
        composer.startReplaceGroup(1219399079);
        Modifier result = expand(composer, modifier);
        composer.end(false);
        return result;
    }

    private static Modifier expand(Composer composer, Modifier modifier) {
        List<Modifier> elements = modifier.elements();
        boolean composed = false;
        for (Modifier m : elements) {
            composed |= m instanceof ComposedModifier;
        }
        if (!composed) {
            return modifier;
        }
        Modifier result = EmptyModifier.INSTANCE;
        for (Modifier m : elements) {
            if (m instanceof ComposedModifier) {
                m = expand(composer, (Modifier) ((ComposedModifier) m).factory.invoke(EmptyModifier.INSTANCE, composer, 0));
            }
            result = result.then(m);
        }
        return result;
    }

    public static void handleUncaughtException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
