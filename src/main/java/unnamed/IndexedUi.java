/*
 * Draws one clickable entry for an index inside a restart group, and registers a lambda so the
 * entry can be composed again on its own.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedUi {
    /** One entry for index; clicking it calls onSelect with the index. */
    public static void IndexedContent(int index, Function1 onSelect, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-413946245);
        Nodes.leaf(composer, -413946244, "Indexed", androidx.compose.foundation.a.e(modifier, () -> onSelect.invoke(index)), null, "index", index);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda carries the same index, callback and modifier, so a later
            // recomposition redraws this entry alone.
            scope.block = new ScreenLambda(index, onSelect, modifier, 0);
        }
    }
}
