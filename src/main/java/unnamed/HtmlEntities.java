/*
 * Decodes HTML character references in text. Each '&' starts a candidate that must end with ';'
 * within reach; it is replaced by a named value from namedEntities or by a decimal or hex code
 * point, and anything unrecognised is copied literally. The class also exposes element-name sets:
 * voidElements is left empty and rawTextElements holds script and style.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptySet;

public abstract class HtmlEntities {
    public static final Set voidElements = EmptySet.INSTANCE;
    public static final Set rawTextElements = SetUtils.setOf(new String[]{"script", "style"});
    public static final Map namedEntities = MapBuilders.mapOf(new ValuePair("amp", "&"), new ValuePair("lt", "<"),
            new ValuePair("gt", ">"), new ValuePair("quot", "\""), new ValuePair("apos", "'"),
            new ValuePair("nbsp", "\u00a0"));

    public static String unescapeHtml(String text) {
        StringBuilder result = new StringBuilder();
        int length = text.length();
        int i = 0;
        while (i < length) {
            char charAt = text.charAt(i);
            if (charAt == '&') {
                int start = i + 1;
                // A negative or too-distant end fails the test below, so a lone '&' with no nearby
                // ';' is copied as it is.
                int end = TextSearch.indexOf(text, ';', start, 4);
                // Here i serves only as the upper limit start + 10, and both exits below overwrite
                // it. For "&amp;" at 0, start 1, end 4 and limit 11 pass the test, "amp" maps to
                // "&", and scanning resumes at 5.
                i += 11;
                // only entities of at most ten characters are decoded
                if (end <= i && start <= end) {
                    String entity = text.substring(start, end);
                    // Named entities are tried first, with an exact-key lookup. Numeric forms are
                    // parsed only when the name is absent.
                    String decoded = (String) HtmlEntities.namedEntities.get(entity);
                    if (decoded == null) {
                        // The hex prefix check runs for both "#x" and "#X"; for "&#x41;" the
                        // digits "41" read as base 16 give 65, which decodes to "A".
                        boolean hex = TextChecks.startsWith(entity, "#x", false);
                        Object value = null;
                        if (!hex && !TextChecks.startsWith(entity, "#X", false)) {
                            if (TextChecks.startsWith(entity, "#", false)) {
                                // Decimal form: "&#65;" parses "65" in base 10 to 65, which gives
                                // "A".
                                Integer codePoint = TextChecks.toIntOrNull(entity.substring(1), 10);
                                if (codePoint != null) {
                                    int intValue = codePoint;
                                    Object chars;
                                    // Character.toChars rejects code points outside 0 to 0x10FFFF.
                                    // The caught failure leaves value null, so the reference falls
                                    // back to literal text.
                                    try {
                                        char[] cs = Character.toChars(intValue);
                                        chars = new String(cs);
                                    } catch (Throwable e) {
                                        chars = new FailureResult(e);
                                    }
                                    if (!(chars instanceof FailureResult)) {
                                        value = chars;
                                    }
                                    decoded = (String) value;
                                } else {
                                    decoded = null;
                                }
                            } else {
                                decoded = null;
                            }
                        } else {
                            Integer codePoint = TextChecks.toIntOrNull(entity.substring(2), 16);
                            if (codePoint != null) {
                                int intValue = codePoint;
                                Object chars;
                                try {
                                    char[] cs = Character.toChars(intValue);
                                    chars = new String(cs);
                                } catch (Throwable e) {
                                    chars = new FailureResult(e);
                                }
                                if (!(chars instanceof FailureResult)) {
                                    value = chars;
                                }
                                decoded = (String) value;
                            } else {
                                decoded = null;
                            }
                        }
                    }
                    if (decoded != null) {
                        result.append(decoded);
                        i = end + 1;
                        continue;
                    }
                }
                // On any failure only the '&' is emitted and scanning restarts just after it. The
                // rest of the reference is then copied character by character, and a later '&'
                // inside it is still examined.
                result.append('&');
                i = start;
                continue;
            }
            result.append(charAt);
            i++;
        }
        return result.toString();
    }
}
