// Stand-in for kotlin stdlib helpers: listOf(element) and Char.isWhitespace().
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

public final class TextHelpers {
    public static List asList(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static boolean isWhitespace(char ch) {
        return CharsKt.isWhitespace(ch);
    }
}
