/*
 * Forwards scaffold arguments unchanged to ScreenLayouts, and draws an article image with an
 * optional caption and credit inside one replace group. imageBlock reads the colour scheme from
 * the composition and derives one base modifier, which the image and both texts share.
 */
package unnamed;

/**
 * R8-merged static holder: Scaffold plus the app's image block.
 */
public abstract class ScaffoldParts {
    public static void scaffold(Modifier modifier, ComposableBlock topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton, int fabPosition, long containerColor,
            long contentColor, Object contentWindowInsets, ComposableBlock content, Composer composer, int changed, int defaults) {
        ScreenLayouts.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, defaults);
    }

    /** An image of the article body, with its caption and credit when present. */
    public static void imageBlock(ImageBlock block, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-399582714);
        ColorScheme colors = (ColorScheme) composer.consume(Themes.LOCAL_COLORS);
        // A null modifier falls back to EmptyModifier before the base is built.
        Modifier base = androidx.compose.foundation.layout.a.f(modifier == null ? EmptyModifier.INSTANCE : modifier, 16.0f, 8.0f);
        // Only the image adds a helper call with 1.0f and a clip to Shapes.rounded(12.0f). The
        // texts use the plain base.
        StateSupport.asyncImage(block.url, ScopeUtils.clip(androidx.compose.foundation.layout.c.b(base, 1.0f), Shapes.rounded(12.0f)), null, ContentScales.CROP, composer, 48, 4);
        if (block.caption != null) {
            composer.startReplaceGroup(-399579122);
            // The caption uses onBackground and the credit uses onSurfaceVariant, both in the
            // label style.
            Texts.text(block.caption, base, colors.onBackground, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.LABEL, composer, 0, 0, 65528);
            composer.end(false);
        } else {
            // These empty groups keep the group sequence the same whether or not a caption or
            // credit is present.
            composer.startReplaceGroup(-399577301);
            composer.end(false);
        }
        if (block.credit != null) {
            composer.startReplaceGroup(-399575540);
            Texts.text(block.credit, base, colors.onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.LABEL, composer, 0, 0, 65528);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-399573719);
            composer.end(false);
        }
        composer.end(false);
    }
}
