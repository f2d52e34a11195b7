// Stands in for kotlin.text StringsKt.startsWith and toIntOrNull as R8 merged them.
package unnamed;

public final class TextChecks {
    private TextChecks() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static Integer toIntOrNull(String text, int radix) {
        try {
            // An out-of-range radix gives null here; Kotlin's toIntOrNull throws.
            return Integer.valueOf(text, radix);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean startsWithAt(String text, String prefix, int start, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, start, ignoreCase);
    }
}
