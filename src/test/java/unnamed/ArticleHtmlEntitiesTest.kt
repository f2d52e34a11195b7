/*
 * Tests HtmlEntities decoding and the JSON round trip that saved article copies go through.
 */
package unnamed

import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test

class ArticleHtmlEntitiesTest {
    @Test fun decodesNamedDecimalAndHexEntities() {
        // Named, decimal and hex entities decode, and an unknown name stays as written.
        assertEquals("a & b AB &unknown;", HtmlEntities.unescapeHtml("a &amp; b &#65;&#x42; &unknown;"))
    }

    @Test fun leavesWhatItCannotDecode() {
        // One past the highest Unicode code point, an over-long name, an empty name and a bare
        // ampersand all stay; only the final &amp; decodes.
        assertEquals("&#1114112; &abcdefghijk; &; &&", HtmlEntities.unescapeHtml("&#1114112; &abcdefghijk; &; &&amp;"))
        assertEquals("x &", HtmlEntities.unescapeHtml("x &"))
    }

    @Test fun savedCopyReaderInvertsToJson() {
        val page = PageResult(
            "T", null, Date(5), "R", "L", listOf(
                Author("A", null, "J"), ParagraphBlock("<b>p</b>", true), SubheadingBlock("S"),
                ImageBlock("u", "c", null), Quote("q", "n", null), ListBlock("i"),
                EmbedBlock("e", null, null, "x", Date(7))
            )
        )
        // Every block kind written by toJson parses back to an equal page.
        assertEquals(page, ArticleJson.parse(with(SharedUtils) { page.toJson() }))
        // unknown kinds and blocks missing their required key are skipped; a quote's author defaults to ""
        val read = ArticleJson.parse("""{"content":[{"type":"video"},{"type":"image"},{"type":"quote","text":"q"}]}""")
        assertEquals(PageResult(null, null, null, null, null, listOf(Quote("q", "", null))), read)
    }
}
