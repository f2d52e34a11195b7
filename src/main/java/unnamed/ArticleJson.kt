/*
 * Turns article JSON text into a PageResult. Top-level fields are read with null-aware helpers.
 * Each entry of the content array becomes a typed ContentBlock, and an entry that cannot be read
 * is dropped rather than failing the whole parse.
 */
package unnamed

import java.util.Date
import org.json.JSONObject

/** Reads the tagged article JSON that [SharedUtils.toJson] writes: the network body and the saved copy. */
object ArticleJson {
    @JvmStatic
    fun parse(text: String): PageResult {
        // JSONObject throws on malformed text, and SavedCopies.read wraps this call in runCatching
        // to turn that into null.
        val root = JSONObject(text)
        val content = root.optJSONArray("content")
        val blocks = ArrayList<ContentBlock>()
        // A missing content array gives zero iterations and an empty block list, so the !! below
        // runs only when the array exists.
        for (i in 0 until (content?.length() ?: 0)) {
            block(content!!.getJSONObject(i))?.let { blocks.add(it) }
        }
        return PageResult(root.str("title"), root.str("image"), root.date("publishedDate"), root.str("category"), root.str("announce"), blocks)
    }

    // An unknown type, or a block without its required key, is skipped.
    private fun block(o: JSONObject): ContentBlock? = when (o.optString("type")) {
        "paragraph" -> o.str("text")?.let { ParagraphBlock(it, o.optBoolean("isLead")) }
        "subheading" -> o.str("text")?.let { SubheadingBlock(it) }
        "image" -> o.str("url")?.let { ImageBlock(it, o.str("caption"), o.str("credit")) }
        "quote" -> o.str("text")?.let { Quote(it, o.str("authorName") ?: "", o.str("authorDescription")) }
        "author" -> Author(o.str("name") ?: "", o.str("photo"), o.str("jobTitle"))
        "infobox" -> o.str("text")?.let { ListBlock(it) }
        "related" -> {
            val title = o.str("title")
            val url = o.str("articleUrl")
            // Both title and articleUrl are required, and either one missing drops the block.
            if (title == null || url == null) null
            else EmbedBlock(title, o.str("description"), o.str("imageUrl"), url, o.date("date"))
        }
        else -> null
    }
}

/**
 * isNull is true for a missing key and for a JSON null alike, so both read as null.
 */
internal fun JSONObject.str(key: String): String? = if (isNull(key)) null else getString(key)

/**
 * Dates are stored as epoch milliseconds and read back through Date(millis).
 */
internal fun JSONObject.date(key: String): Date? = if (isNull(key)) null else Date(getLong(key))
