// Stand-in for the R8-renamed graphicsLayer(block) modifier.
package androidx.compose.ui.graphics;

import kotlin.jvm.functions.Function1;
import unnamed.Modifier;
import unnamed.ModifierElement;

public final class a {
    /**
     * The block is stored, never run.
     */
    public static Modifier a(Modifier m, Function1 block) {
        return m.then(new ModifierElement("graphicsLayer", block));
    }
}
