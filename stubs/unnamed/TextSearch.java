// Stands in for kotlin.text StringsKt.indexOf(CharSequence, char, int, boolean) as R8 left it ($default mask).
package unnamed;

public final class TextSearch {
    private TextSearch() {
    }

    /** mask bit 2: startIndex defaulted (0); bit 4: ignoreCase defaulted (false). */
    public static int indexOf(CharSequence text, char c, int start, int mask) {
        return text.toString().indexOf(c, (mask & 2) != 0 ? 0 : start);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return text.toString().contains(other);
    }
}
