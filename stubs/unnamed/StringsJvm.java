// Stand-in for kotlin.text.StringsKt__StringsJVMKt (replace, startsWith).
package unnamed;

import kotlin.text.StringsKt;

public final class StringsJvm {
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
