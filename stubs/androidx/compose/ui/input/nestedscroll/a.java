// Stand-in for the R8-renamed nestedScroll(connection, dispatcher) modifier.
package androidx.compose.ui.input.nestedscroll;

import unnamed.Modifier;
import unnamed.ModifierElement;

public final class a {
    /**
     * Only records both arguments; nothing dispatches scroll.
     */
    public static Modifier a(Modifier m, NestedScrollConnection connection, Object dispatcher) {
        return m.then(new ModifierElement("nestedScroll", connection, dispatcher));
    }
}
