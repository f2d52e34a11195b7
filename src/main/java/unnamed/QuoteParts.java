/*
 * Draws a quote block in one replace group: the quote text, its author after a dash, and an
 * optional description. All three use one base modifier built from the caller's modifier, or from
 * EmptyModifier when that is null.
 */
package unnamed;

public abstract class QuoteParts {
    /** A quote, its author after a dash, and the author's description when there is one. */
    public static void quote(Quote block, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(1893716640);
        ColorScheme colors = (ColorScheme) composer.consume(Themes.LOCAL_COLORS);
        Modifier base = androidx.compose.foundation.layout.a.f(modifier == null ? EmptyModifier.INSTANCE : modifier, 24.0f, 4.0f);
        Texts.text(block.text, base, colors.onBackground, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.LEAD, composer, 0, 0, 65528);
        // The text is built by string concatenation, so a null authorName prints as the word null.
        Texts.text("— " + block.authorName, base, colors.onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.LABEL, composer, 0, 0, 65528);
        if (block.authorDescription != null) {
            composer.startReplaceGroup(1893722110);
            Texts.text(block.authorDescription, base, colors.onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.LABEL, composer, 0, 0, 65528);
            composer.end(false);
        } else {
            // Both branches open and close a group, keeping the group sequence the same with or
            // without a description.
            composer.startReplaceGroup(1893724001);
            composer.end(false);
        }
        composer.end(false);
    }
}
