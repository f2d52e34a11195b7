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

    /** The changelog popup: one label per block (heading, "\u2022 " list item, paragraph); onDismiss closes it. */
    public static void ChangelogList(List blocks, Function0 onDismiss, Composer composer, int changed) {
        UiNode popup = Nodes.open(composer, -700154378, "Popup", null, null);
        popup.props.put("onDismissRequest", onDismiss);
        TextLambda blockText = new TextLambda((byte) 15);
        for (Object block : blocks) {
            String text = (String) blockText.invoke(block);
            if (block instanceof HeadingBlock) {
                Texts.text(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.TITLE, composer, 0, 0, 65534);
            } else {
                Texts.text(block instanceof ListItemBlock ? "\u2022 " + text : text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, AppTypography.BODY, composer, 0, 0, 65534);
            }
        }
        Nodes.close(composer);
    }
}
