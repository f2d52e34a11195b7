/*
 * Checks the changelog popup and its inline markup parser. The composed tests pass changelog text
 * to a ScreenLambda and click the element whose label is the escaped literal. They call
 * recomposeAll, then read the texts and styles from the first Popup node. The inlineSpans test
 * calls ChangelogParser.parseInline directly and flattens each InlinePart into a compact string so
 * that one assertion covers flags, text and link.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ChangelogParseTest {
    @Test
    public void linesBecomeHeadingsListItemsAndParagraphs() {
        Composition c = new Composition();
        // This input mixes \r\n, a lone \r and \n line ends. Tracing it against the expected list:
        // "# Title ###" loses its leading and trailing hashes, and "- a  " becomes a bullet with
        // its trailing spaces dropped. "para one" and "para two" join with a space into one
        // paragraph, and the blank line ends that paragraph. Six hashes still make a heading,
        // while seven hashes stay literal text.
        c.setContent(new ScreenLambda("# Title ###\r\n- a  \r\npara one\rpara two\r\n\r\nnext\n###### six\n####### seven", Idle.INSTANCE, null, 0));
        c.root.findText("\u0427\u0442\u043e \u043d\u043e\u0432\u043e\u0433\u043e").click();
        c.recomposeAll();
        assertEquals(Arrays.asList("Title", "\u2022 a", "para one para two", "next", "six", "####### seven"), c.root.all("Popup").get(0).texts());
    }

    @Test
    public void inlineSpans() {
        StringBuilder out = new StringBuilder();
        for (Object o : ChangelogParser.parseInline("**b** *i* `c` [t](u) http://x.org *open")) {
            InlinePart p = (InlinePart) o;
            out.append(p.bold ? "B" : "").append(p.italic ? "I" : "").append(p.code ? "C" : "").append('[').append(p.text).append(p.url == null ? "" : "->" + p.url).append(']');
        }
        assertEquals("B[b][ ]I[i][ ]C[c][ ][t->u][ ][http://x.org->http://x.org][ *open]", out.toString());
    }

    @Test
    public void changelogListStylesHeadingsByLevelSpansAndLinks() {
        Composition c = new Composition();
        c.setContent(new ScreenLambda("# One\n### Three\n- **b** *i* `c` [l](https://x.org/l)", Idle.INSTANCE, null, 0));
        c.root.findText("\u0427\u0442\u043e \u043d\u043e\u0432\u043e\u0433\u043e").click();
        c.recomposeAll();
        List<UiNode> texts = c.root.all("Popup").get(0).all("Text");
        // A level-one heading is sized 22, while a level-three heading uses AppTypography.TITLE.
        assertEquals(22f, ((TextStyle) texts.get(0).get("style")).fontSize, 0f);
        assertEquals(AppTypography.TITLE, texts.get(1).get("style"));
        assertEquals("\u2022 b i c l", texts.get(2).get("text"));
        List<AnnotationRange> spans = (List<AnnotationRange>) texts.get(2).get("spans");
        assertEquals(700, ((SpanStyle) spans.get(0).item).fontWeight.weight);
        assertSame(FontStyleSpec.ITALIC, ((SpanStyle) spans.get(1).item).fontStyle);
        assertSame(FontFamilySpec.MONOSPACE, ((SpanStyle) spans.get(2).item).fontFamily);
        // The offsets index into "• b i c l": the bullet is at 0 and a space at 1, so b, i and c
        // start at 2, 4 and 6. The link covers l from 8 to the exclusive end 9.
        assertEquals(Arrays.asList(2, 4, 6), Arrays.asList(spans.get(0).start, spans.get(1).start, spans.get(2).start));
        AnnotationRange link = ((List<AnnotationRange>) texts.get(2).get("links")).get(0);
        assertEquals("https://x.org/l 8 9", ((LinkItem) link.item).url + " " + link.start + " " + link.end);
    }
}
