// Stand-in for the material3 Text composable: emits a Text node (defaults mask bit i = parameter i left default).
package unnamed;

public final class Texts {
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, DecorationSpec decoration, TextAlignment align,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        if ((defaults & 2) != 0) {
            modifier = EmptyModifier.INSTANCE;
        }
        if ((defaults & 4) != 0) {
            color = ColorUtils.UNSPECIFIED;
        }
        if ((defaults & 2048) != 0) {
            overflow = 1;
        }
        if ((defaults & 4096) != 0) {
            softWrap = true;
        }
        if ((defaults & 8192) != 0) {
            maxLines = Integer.MAX_VALUE;
        }
        Nodes.leaf(composer, 1611234770, "Text", modifier, null, "text", text, "color", color, "style", style, "align", align, "decoration", decoration, "maxLines", maxLines,
                "overflow", overflow, "softWrap", softWrap);
    }

    /** An annotated text: the node keeps its style spans, link ranges and locals, so a run can read the spans and tap a link. */
    public static void text(AnnotatedTextBuilder text, Modifier modifier, long color, TextStyle style, Composer composer) {
        Nodes.leaf(composer, 1611234771, "Text", modifier, null, "text", text.text.toString(), "color", color, "style", style, "spans", text.styles, "links", text.links,
                "locals", composer.currentCompositionLocalMap());
    }
}
