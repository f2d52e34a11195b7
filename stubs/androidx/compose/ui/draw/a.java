// Stand-in for the R8-renamed clip(shape) modifier.
package androidx.compose.ui.draw;

import unnamed.Modifier;
import unnamed.ModifierElement;
import unnamed.Shape;

public final class a {
    public static Modifier b(Modifier m, Shape shape) {
        return m.then(new ModifierElement("clip", shape));
    }
}
