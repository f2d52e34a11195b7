// Stand-in for the R8-renamed layout modifiers: aspectRatio, offset and padding (mask bits mark defaulted zeros).
package androidx.compose.foundation.layout;

import kotlin.jvm.functions.Function1;
import unnamed.Modifier;
import unnamed.ModifierElement;

public final class a {
    /**
     * No check is made on ratio here; Compose throws unless it is greater than zero.
     */
    public static Modifier a(Modifier m, float ratio) {
        return m.then(new ModifierElement("aspectRatio", ratio));
    }

    public static Modifier b(Modifier m, Function1 offset) {
        return m.then(new ModifierElement("offset", offset));
    }

    public static Modifier e(Modifier m, float all) {
        return h(m, all, all, all, all);
    }

    public static Modifier f(Modifier m, float horizontal, float vertical) {
        return h(m, horizontal, vertical, horizontal, vertical);
    }

    public static Modifier g(Modifier m, float horizontal, float vertical, int mask) {
        return f(m, (mask & 1) != 0 ? 0f : horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /**
     * Negative values pass here; Compose rejects negative padding.
     */
    public static Modifier h(Modifier m, float start, float top, float end, float bottom) {
        return m.then(new ModifierElement("padding", start, top, end, bottom));
    }

    public static Modifier i(Modifier m, float start, float top, float end, float bottom, int mask) {
        return h(m, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, (mask & 8) != 0 ? 0f : bottom);
    }
}
