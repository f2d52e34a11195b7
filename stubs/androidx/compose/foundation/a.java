// Stand-in for the R8-renamed foundation modifiers: background and clickable.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import unnamed.Fill;
import unnamed.Modifier;
import unnamed.ModifierElement;
import unnamed.Shape;

/**
 * These only record named elements; the Compose versions draw and handle clicks.
 */
public final class a {
    public static Modifier a(Modifier m, Fill brush) {
        return m.then(new ModifierElement("background", brush));
    }

    public static Modifier b(Modifier m, long color, Shape shape) {
        return m.then(new ModifierElement("background", color, shape));
    }

    public static Modifier e(Modifier m, Function0 onClick) {
        return m.then(new ModifierElement("clickable", onClick));
    }
}
