package unnamed

import org.json.JSONObject
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date

/** The feed items fetched from the news server, by id. */
object ItemRepository {
    @JvmField
    val ITEMS = LinkedHashMap<String, ItemRef>()

    @JvmStatic
    fun putAll(items: List<ItemRef>) {
        for (item in items) ITEMS[item.id] = item
    }

    /** GET {baseUrl}/feed.json, keep the items of [filter] (and of [sourceId] when given). */
    @JvmStatic
    fun fetch(filter: FilterMode, sourceId: String?): List<ItemRef> {
        val text = httpGetText(ApiConfig.baseUrl() + "/feed.json")
        val hours = when (filter) {
            FilterMode.LAST24 -> 24L
            FilterMode.TOP7 -> 7 * 24L
            FilterMode.ALL -> null
        }
        val since = hours?.let { System.currentTimeMillis() - it * 3_600_000L }
        val array = JSONObject(text).getJSONArray("items")
        val list = (0 until array.length()).map { array.getJSONObject(it) }
            .filter { sourceId == null || it.optString("source") == sourceId }
            .filter { since == null || it.optLong("date") >= since }
            .map { o ->
                val rubrics = o.optJSONArray("rubrics")
                ItemRef(
                    o.getString("id"),
                    o.optString("title", null),
                    o.optString("description", null),
                    if (o.has("date")) Date(o.getLong("date")) else null,
                    o.optString("imageUrl", null),
                    rubrics?.let { r -> List(r.length()) { r.getString(it) } },
                    o.optString("link", null)
                )
            }
        putAll(list)
        return list
    }
}

/** GET [url] as UTF-8 text; an HTTP error becomes IOException("HTTP <code>"). */
internal fun httpGetText(url: String): String = httpGet(url) { conn -> conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) } }

/** GET [url] and hand the answered connection to [read]; an HTTP error becomes IOException("HTTP <code>"). */
internal fun <T> httpGet(url: String, read: (HttpURLConnection) -> T): T {
    val conn = URL(url).openConnection() as HttpURLConnection
    conn.connectTimeout = 10_000
    conn.readTimeout = 10_000
    try {
        if (conn.responseCode !in 200..299) throw IOException("HTTP ${conn.responseCode}")
        return read(conn)
    } finally {
        conn.disconnect()
    }
}

/** The reading order of the shown list: the article screen pages to the next id. */
object ItemOrder {
    @JvmField
    val IDS = ArrayList<String>()

    @JvmStatic
    fun replace(ids: List<String>) {
        IDS.clear()
        IDS.addAll(ids)
    }
}
