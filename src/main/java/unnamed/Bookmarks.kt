/*
 * Keeps bookmarked articles both on disk and in BookmarkStore. restore reads index.json into the
 * published list. toggle and save publish the updated entry at once, then write the article JSON
 * and its images. read returns a saved article with its image URLs swapped for local file URIs.
 * Each bookmark's folder comes from BookmarkStore.resolveFile, and when that is null nothing is
 * written or read. Background saves run on an IO scope with a supervisor job, so one failing save
 * does not cancel the others.
 */
package unnamed

import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** A saved bookmark entry, as `index.json` holds it. */
data class Item(
    val id: String,
    val title: String?,
    val summary: String?,
    val authors: List<String>?,
    val link: String?,
    val updated: Date?,
    val categories: List<String>?,
    val content: String?,
    val published: Date?,
    val source: String?,
    val rights: String?,
    val image: String?
) {
    companion object {
        /**
         * Only the fields ItemRef has are filled: description becomes summary, and authors,
         * updated, content, source and rights stay null.
         */
        fun from(ref: ItemRef) =
            Item(ref.id, ref.title, ref.description, null, ref.link, null, ref.rubrics, null, ref.date, null, null, ref.imageUrl)

        /**
         * id is read with getString, which throws when it is absent, and that makes restore drop
         * the whole index.
         */
        fun fromJson(o: JSONObject) = Item(
            o.getString("id"), o.str("title"), o.str("summary"), o.list("authors"), o.str("link"), o.date("updated"),
            o.list("categories"), o.str("content"), o.date("published"), o.str("source"), o.str("rights"), o.str("image")
        )

        /**
         * An absent array gives null, not an empty list.
         */
        private fun JSONObject.list(key: String): List<String>? =
            optJSONArray(key)?.let { a -> List(a.length()) { a.getString(it) } }
    }
}

data class Bookmark(val item: Item, val savedAt: Long, val hasBody: Boolean)

interface ImageLoader {
    suspend fun loadImageFromUrl(url: String): ByteArray?
}

object ImageLoaders {
    object Default : ImageLoader {
        override suspend fun loadImageFromUrl(url: String): ByteArray? = withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher. A status outside 200..299 returns null, while a
            // connection failure still throws from responseCode.
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.connectTimeout = 10000
            conn.readTimeout = 10000
            try {
                if (conn.responseCode in 200..299) conn.inputStream.use { it.readBytes() } else null
            } finally {
                // disconnect sits in finally, so the connection is released on success and on
                // failure.
                conn.disconnect()
            }
        }
    }
}

/** The saved copies of bookmarked articles, kept through [BookmarkStore] under its cacheDir. */
object SavedCopies {
    private const val ARTICLE = "article.json"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Background save jobs by article id, so toggling a bookmark off can hand purge the job of a
     * save still in flight.
     */
    private val saves = mutableMapOf<String, Job>()

    /** Publishes the bookmarks listed in `index.json`. */
    fun restore() {
        val index = BookmarkStore.cacheDir?.let { File(it, "index.json") } ?: return
        // Any read or parse failure leaves the published list as it was, instead of publishing a
        // partial one.
        val list = runCatching {
            val arr = JSONObject(index.readText()).getJSONArray("bookmarks")
            List(arr.length()) { i ->
                val o = arr.getJSONObject(i)
                Bookmark(Item.fromJson(o.getJSONObject("item")), o.getLong("savedAt"), o.getBoolean("hasBody"))
            }
        }.getOrNull() ?: return
        BookmarkStore.publish(list)
    }

    /** The top bar's bookmark button: saves [ref] with its loaded [page], or purges it when already saved. */
    fun toggle(ref: ItemRef, page: PageResult?): Job? {
        // Membership is checked against the published ids, so a bookmark that publish has just
        // added counts even before its write finishes.
        if (ref.id in BookmarkStore.bookmarkedIds.value) {
            BookmarkStore.purge(ref.id, saves.remove(ref.id))
            return null
        }
        // Without a folder, the toggle does nothing and returns null.
        if (BookmarkStore.resolveFile(ref.id) == null) return null
        // Publishing first lets the button change state before any disk or network work.
        publish(ref, page)
        return scope.launch { write(ref, page) }.also { saves[ref.id] = it }
    }

    /** Stores (or refreshes) the copy of [ref] and its images. */
    suspend fun save(ref: ItemRef, page: PageResult?) {
        if (BookmarkStore.resolveFile(ref.id) == null) return
        publish(ref, page)
        write(ref, page)
    }

    /** The saved copy of [id], its images pointed at the local files; null when there is none. */
    fun read(id: String): PageResult? {
        val dir = BookmarkStore.resolveFile(id) ?: return null
        // A missing or unreadable article.json gives null, the same as having no folder.
        val page = runCatching { ArticleJson.parse(File(dir, ARTICLE).readText()) }.getOrNull() ?: return null
        val images = BookmarkStore.loadImages(dir)
        // A URL is mapped to a local file URI only when the folder holds that image. Otherwise the
        // remote URL is kept, and null stays null.
        val local = { url: String? -> url?.let { images[it] }?.let { BookmarkStore.toFileUri(dir, it) } ?: url }
        // Only blocks that carry an image URL are rebuilt; every other block is kept as it is.
        return page.copy(image = local(page.image), blocks = page.blocks.map {
            when (it) {
                is ImageBlock -> ImageBlock(local(it.url), it.caption, it.credit)
                is Author -> Author(it.name, local(it.photo), it.jobTitle)
                is EmbedBlock -> EmbedBlock(it.title, it.description, local(it.imageUrl), it.articleUrl, it.date)
                else -> it
            }
        })
    }

    private fun publish(ref: ItemRef, page: PageResult?) {
        val list = BookmarkStore.bookmarks.value
        val old = list.find { it.item.id == ref.id }
        // A re-save keeps the first savedAt. hasBody records whether article text was supplied,
        // e.g. a save with a null page gives false.
        val bm = Bookmark(Item.from(ref), old?.savedAt ?: System.currentTimeMillis(), page != null)
        // An existing entry is replaced by identity, so list order stays the same, while a new
        // bookmark is appended at the end.
        BookmarkStore.publish(if (old == null) list + bm else list.map { if (it === old) bm else it })
    }

    private suspend fun write(ref: ItemRef, page: PageResult?) {
        val dir = BookmarkStore.resolveFile(ref.id) ?: return
        // saveBookmarks runs here and again after applyImages, so the index is written even when a
        // later download step throws.
        BookmarkStore.saveBookmarks()
        if (page != null) BookmarkStore.writeAtomically(File(dir, ARTICLE), with(SharedUtils) { page.toJson() })
        // Collects the feed image, the header image, image blocks, author photos and embed images,
        // with nulls dropped.
        val urls = listOfNotNull(ref.imageUrl, page?.image) + page?.blocks.orEmpty().mapNotNull {
            when (it) {
                is ImageBlock -> it.url
                is Author -> it.photo
                is EmbedBlock -> it.imageUrl
                else -> null
            }
        }
        // Images already recorded in the folder are passed in alongside the URLs.
        val images = BookmarkStore.downloadImages(dir, urls, BookmarkStore.loadImages(dir))
        BookmarkStore.saveImages(dir, images)
        BookmarkStore.applyImages(ref.id, images)
        BookmarkStore.saveBookmarks()
    }
}
