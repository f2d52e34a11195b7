/*
 * Strips inline HTML to plain text with regular expressions. Text between tags is unescaped, br
 * becomes a newline, and each anchor with a quoted href becomes a link range over the text it
 * wraps. Raw-text elements lose their content.
 */
package unnamed

/** Turns a paragraph's inline HTML into plain text with its links, each a range of the text that holds its URL. */
object InlineHtml {
    class Text(@JvmField val text: String, @JvmField val links: List<AnnotationRange>)

    /**
     * Groups: the closing slash, the tag name and the attribute text. A < not followed by a
     * letter, as in a comment, is not matched and stays in the text.
     */
    private val TAG = Regex("<(/?)([a-zA-Z][a-zA-Z0-9]*)([^>]*)>")
    private val HREF = Regex("href\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')")

    @JvmStatic
    fun parse(html: String): Text {
        val out = StringBuilder()
        val links = ArrayList<AnnotationRange>()
        var pos = 0
        var rawElement: String? = null
        var href: String? = null
        var start = 0
        for (tag in TAG.findAll(html)) {
            // Text before a tag is kept only when outside a raw-text element.
            if (rawElement == null) out.append(HtmlEntities.unescapeHtml(html.substring(pos, tag.range.first)))
            pos = tag.range.last + 1
            val closing = tag.groupValues[1].isNotEmpty()
            val name = tag.groupValues[2].lowercase()
            // The content of script and style is dropped.
            if (rawElement != null) {
                // Only a closing tag with the same name ends the raw element.
                if (closing && name == rawElement) rawElement = null
                continue
            }
            when {
                !closing && HtmlEntities.rawTextElements.contains(name) -> rawElement = name
                name == "br" -> out.append('\n')
                name == "a" && !closing -> {
                    // Takes the double-quoted or single-quoted href; an unquoted one gives null,
                    // so that anchor adds no link. A nested a replaces the pending href and start.
                    href = HREF.find(tag.groupValues[3])?.let { HtmlEntities.unescapeHtml(it.groupValues[1].ifEmpty { it.groupValues[2] }) }
                    start = out.length
                }
                name == "a" -> {
                    // For <a href='x'>go</a> the range runs from the length before go to the
                    // length after it; an empty anchor gives an empty range.
                    href?.let { links.add(AnnotationRange(it, start, out.length)) }
                    href = null
                }
            }
        }
        if (rawElement == null) out.append(HtmlEntities.unescapeHtml(html.substring(pos)))
        return Text(out.toString(), links)
    }
}
