package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * R8-merged static holder: Updater.set plus the app's changelog list.
 */
public abstract class LayoutSupport {
    public static void set(Composer composer, NodeSetter setter, Object value) {
        ComposeSupport.setNodeValue(composer, setter, value);
    }

    /**
     * The changelog popup: one text per block, a heading styled by its level, a list item after
     * "\u2022 ". Bold, italic and code parts are style spans; each link is a link range that
     * opens its URL. onDismiss closes it.
     */
    public static void ChangelogList(List blocks, Function0 onDismiss, Composer composer, int changed) {
        UiNode popup = Nodes.open(composer, -700154378, "Popup", null, null);
        popup.props.put("onDismissRequest", onDismiss);
        for (Object block : blocks) {
            AnnotatedTextBuilder text = new AnnotatedTextBuilder();
            text.append(block instanceof ListItemBlock ? "\u2022 " : "");
            for (Object item : ((ChangelogBlock) block).parts) {
                InlinePart part = (InlinePart) item;
                int start = text.text.length();
                text.append(part.text);
                if (part.bold || part.italic || part.code) {
                    text.addStyle(new SpanStyle(0L, 0L, part.bold ? new FontWeightSpec(700) : null, part.italic ? FontStyleSpec.ITALIC : null, null,
                            part.code ? FontFamilySpec.MONOSPACE : null, null, 0L, null, null, null, 0L, null, null, 0x3FD3), start, text.text.length());
                }
                if (part.url != null) {
                    text.addLink(new LinkItem(part.url, null), start, text.text.length());
                }
            }
            // Level 1 is 22 sp, each level below 2 sp smaller; level 3 matches AppTypography.TITLE.
            int level = block instanceof HeadingBlock ? ((HeadingBlock) block).level : 0;
            Texts.text(text, EmptyModifier.INSTANCE, ColorUtils.UNSPECIFIED, level > 0 ? new TextStyle(24f - 2 * level, 700, 30f - 2 * level) : AppTypography.BODY, composer);
        }
        Nodes.close(composer);
    }
}
