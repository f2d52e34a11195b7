/*
 * Draws a subheading block's text in the theme's onBackground colour with the headline style,
 * inside a replace group that it opens and closes itself.
 */
package unnamed;

public abstract class HeadingParts {
    /** A subheading of the article body. */
    public static void heading(SubheadingBlock block, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1467414231);
        long color = ((ColorScheme) composer.consume(Themes.LOCAL_COLORS)).onBackground;
        // A null modifier is replaced by the empty modifier before the further modifier call is
        // applied.
        Texts.text(block.text, androidx.compose.foundation.layout.a.h(modifier == null ? EmptyModifier.INSTANCE : modifier, 16.0f, 16.0f, 16.0f, 8.0f), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.HEADLINE, composer, 0, 0, 65528);
        composer.end(false);
    }
}
