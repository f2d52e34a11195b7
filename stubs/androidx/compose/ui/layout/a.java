// Stand-in for the R8-renamed onSizeChanged modifier.
package androidx.compose.ui.layout;

import kotlin.jvm.functions.Function1;
import unnamed.Modifier;
import unnamed.ModifierElement;

public final class a {
    /**
     * The callback is stored, never called.
     */
    public static Modifier e(Modifier m, Function1 onSizeChanged) {
        return m.then(new ModifierElement("onSizeChanged", onSizeChanged));
    }
}
