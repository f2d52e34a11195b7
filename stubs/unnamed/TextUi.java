// Stand-in for the material3 Text composable under a merged name.
package unnamed;

/**
 * Only records a node through Texts.text, whereas material3 Text measures and draws the string.
 */
public final class TextUi {
    public static void Label(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, DecorationSpec decoration, TextAlignment align,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, decoration, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
