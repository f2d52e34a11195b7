// Stand-in for the R8-renamed size modifiers: fillMaxSize, fillMaxWidth, height and size.
package androidx.compose.foundation.layout;

import unnamed.FillElement;
import unnamed.Modifier;
import unnamed.ModifierElement;

/**
 * These only record named elements; the Compose versions take part in measuring.
 */
public final class c {
    public static final FillElement b = new FillElement("fillMaxSize", 1.0f);

    public static Modifier b(Modifier m, float fraction) {
        return m.then(new FillElement("fillMaxWidth", fraction));
    }

    public static Modifier c(Modifier m, float height) {
        return m.then(new ModifierElement("height", height));
    }

    public static Modifier e(Modifier m, float size) {
        return f(m, size, size);
    }

    public static Modifier f(Modifier m, float width, float height) {
        return m.then(new ModifierElement("size", width, height));
    }
}
