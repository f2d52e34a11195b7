package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;

public class ChangelogParseTest {
    @Test
    public void linesBecomeHeadingsListItemsAndParagraphs() {
        Composition c = new Composition();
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
}
