package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged static holder: Arrangement.Top plus the app's paragraph block.
 */
public abstract class LayoutParts {
    public static final VerticalArrangement TOP = Arrangements.COLUMN_ARRANGEMENT;

    /** A paragraph of inline HTML; each link hands its URL to onLinkClick. */
    public static void paragraph(ParagraphBlock block, Function1 onLinkClick, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1240781187);
        InlineHtml.Text inline = InlineHtml.parse(block.text);
        Modifier textModifier = androidx.compose.foundation.layout.a.f(modifier == null ? EmptyModifier.INSTANCE : modifier, 16.0f, 8.0f);
        for (String url : inline.links) {
            textModifier = androidx.compose.foundation.a.e(textModifier, () -> onLinkClick.invoke(url));
        }
        long color = ((ColorScheme) composer.consume(Themes.LOCAL_COLORS)).onBackground;
        Texts.text(inline.text, textModifier, color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, block.isLead ? TextStyles.LEAD : TextStyles.BODY, composer, 0, 0, 65528);
        composer.end(false);
    }
}
