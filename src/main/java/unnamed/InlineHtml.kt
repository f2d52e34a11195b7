package unnamed

/** Turns a paragraph's inline HTML into plain text with its link URLs. */
object InlineHtml {
    class Text(@JvmField val text: String, @JvmField val links: List<String>)

    private val TAG = Regex("<(/?)([a-zA-Z][a-zA-Z0-9]*)([^>]*)>")
    private val HREF = Regex("href\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')")

    @JvmStatic
    fun parse(html: String): Text {
        val out = StringBuilder()
        val links = ArrayList<String>()
        var pos = 0
        var rawElement: String? = null
        var href: String? = null
        for (tag in TAG.findAll(html)) {
            if (rawElement == null) out.append(HtmlEntities.unescapeHtml(html.substring(pos, tag.range.first)))
            pos = tag.range.last + 1
            val closing = tag.groupValues[1].isNotEmpty()
            val name = tag.groupValues[2].lowercase()
            // The content of script and style is dropped.
            if (rawElement != null) {
                if (closing && name == rawElement) rawElement = null
                continue
            }
            when {
                !closing && HtmlEntities.rawTextElements.contains(name) -> rawElement = name
                name == "br" -> out.append('\n')
                name == "a" && !closing ->
                    href = HREF.find(tag.groupValues[3])?.let { HtmlEntities.unescapeHtml(it.groupValues[1].ifEmpty { it.groupValues[2] }) }
                name == "a" -> {
                    href?.let { links.add(it) }
                    href = null
                }
            }
        }
        if (rawElement == null) out.append(HtmlEntities.unescapeHtml(html.substring(pos)))
        return Text(out.toString(), links)
    }
}
