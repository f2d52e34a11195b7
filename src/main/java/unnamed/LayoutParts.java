package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * R8-merged static holder: Arrangement.Top plus the app's paragraph block.
 */
public abstract class LayoutParts {
    public static final VerticalArrangement TOP = Arrangements.COLUMN_ARRANGEMENT;

    /** A paragraph of inline HTML; a tap on a link's range hands that link's URL to onLinkClick. */
    public static void paragraph(ParagraphBlock block, Function1 onLinkClick, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1240781187);
        InlineHtml.Text inline = InlineHtml.parse(block.text);
        Modifier textModifier = androidx.compose.foundation.layout.a.f(modifier == null ? EmptyModifier.INSTANCE : modifier, 16.0f, 8.0f);
        AnnotatedTextBuilder text = new AnnotatedTextBuilder();
        text.append(inline.text);
        for (AnnotationRange link : inline.links) {
            String url = (String) link.item;
            text.addLink(new LinkItem(url, null, item -> onLinkClick.invoke(url)), link.start, link.end);
        }
        long color = ((ColorScheme) composer.consume(Themes.LOCAL_COLORS)).onBackground;
        Texts.text(text, textModifier, color, block.isLead ? TextStyles.LEAD : TextStyles.BODY, composer);
        composer.end(false);
    }
}
