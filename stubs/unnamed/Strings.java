// Stand-in for kotlin.text.StringsKt helpers (split keeping empty pieces, trim by Kotlin whitespace).
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class Strings {
    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
