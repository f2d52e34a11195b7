package unnamed

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * Persisted bookmarks: the metadata list lives in `index.json` under
 * [cacheDir]; a bookmark's files live in the sub-directory named by its id.
 * Nothing is written while [cacheDir] is unset.
 */
object BookmarkStore {

    var cacheDir: File? = null

    private val _bookmarks = MutableStateFlow<List<Bookmark>>(emptyList())
    val bookmarks = _bookmarks.asStateFlow()

    private val _bookmarkedIds = MutableStateFlow<Set<String>>(emptySet())
    val bookmarkedIds = _bookmarkedIds.asStateFlow()

    var imageLoader: ImageLoader = ImageLoaders.Default

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val lock = Any()

    private const val INDEX = "index.json"
    private const val IMAGES = "images.json"
    private const val KEY_ITEM = "item"
    private const val KEY_SAVED_AT = "savedAt"
    private const val KEY_HAS_BODY = "hasBody"
    private const val KEY_ID = "id"
    private const val KEY_TITLE = "title"
    private const val KEY_SUMMARY = "summary"
    private const val KEY_AUTHORS = "authors"
    private const val KEY_LINK = "link"
    private const val KEY_UPDATED = "updated"
    private const val KEY_CATEGORIES = "categories"
    private const val KEY_CONTENT = "content"
    private const val KEY_PUBLISHED = "published"
    private const val KEY_SOURCE = "source"
    private const val KEY_RIGHTS = "rights"
    private const val KEY_IMAGE = "image"
    private const val KEY_BOOKMARKS = "bookmarks"

    fun resolveFile(child: String): File? =
        cacheDir?.let { base ->
            val file = File(base, child)
            // A null result means the child is refused, so callers skip deleting or reading
            // anything for it.
            runCatching {
                val root = base.canonicalFile
                val target = file.canonicalFile
                // Rejects any path that canonicalizes to the base itself or outside it, such as
                // "..", "../x" or a symlink escaping it; any I/O error while resolving also counts
                // as outside.
                target != root && target.startsWith(root)
            }.getOrDefault(false).let { inside -> if (inside) file else null }
        }

    fun toFileUri(dir: File, path: String): String =
        "file://${File(dir, path).absolutePath}"

    /**
     * Writes the bookmark metadata to `index.json` in [cacheDir]. It holds the lock from reading the
     * list to the rename, so concurrent saves share no temp file and the last one writes the newest list.
     */
    fun saveBookmarks() = synchronized(lock) {
        val dir = cacheDir ?: return
        val arr = JSONArray()
        _bookmarks.value.forEach { bm ->
            arr.put(
                JSONObject()
                    .put(KEY_ITEM, bm.item.toJson())
                    .put(KEY_SAVED_AT, bm.savedAt)
                    .put(KEY_HAS_BODY, bm.hasBody)
            )
        }
        dir.mkdirs()
        writeAtomically(File(dir, INDEX), JSONObject().put(KEY_BOOKMARKS, arr).toString())
    }

    /** Publishes [list] as the current bookmarks together with the set of their ids. */
    fun publish(list: List<Bookmark>) {
        _bookmarks.value = list
        // The id set is always rebuilt from the same list, so both flows describe one state.
        _bookmarkedIds.value = list.mapTo(HashSet(list.size)) { it.item.id }
    }

    /** Reads the URL-to-relative-path map from `images.json`; empty when missing or unreadable. */
    fun loadImages(file: File): Map<String, String> =
        readText(File(file, IMAGES))
            ?.let { runCatching { JSONObject(it) }.getOrNull() }
            ?.let { obj -> buildMap { obj.keys().forEach { k -> put(k, obj.getString(k)) } } }
            ?: emptyMap()

    /**
     * Points the image of bookmark [id] at its downloaded copy in the bookmark's
     * directory, when [images] holds one for its image URL.
     */
    fun applyImages(id: String, images: Map<String, String>) {
        val dir = resolveFile(id) ?: return
        // The read-map-publish sequence holds the lock so a concurrent purge or applyImages cannot
        // drop the other's change to the list.
        synchronized(lock) {
            publish(_bookmarks.value.map { bm ->
                val image = bm.item.image
                // Only the matching bookmark changes, and only if its current image URL has a
                // downloaded copy.
                val local = if (bm.item.id == id && image != null) images[image] else null
                if (local != null) bm.copy(item = bm.item.copy(image = toFileUri(dir, local))) else bm
            })
        }
    }

    /** Removes bookmark [id]; its stored files are dropped in the background, once its running [save] is cancelled and over. */
    fun purge(id: String, save: Job?) {
        // Without a cache directory nothing is removed, not even from the published list.
        if (cacheDir == null) return
        synchronized(lock) {
            publish(_bookmarks.value.filter { it.item.id != id })
        }
        // The index is rewritten before the directory is deleted; if the delete fails, the
        // bookmark is still gone from the saved list.
        scope.launch {
            save?.cancelAndJoin()
            saveBookmarks()
            resolveFile(id)?.deleteRecursively()
        }
    }

    /**
     * Writes [text] to [target] via a temp file and rename. Failures are
     * swallowed.
     */
    fun writeAtomically(target: File, text: String) {
        runCatching {
            target.parentFile?.mkdirs()
            val tmp = File(target.parentFile, "${target.name}.tmp")
            tmp.outputStream().use { it.write(text.toByteArray()) }
            // A rename onto an existing file fails on some platforms, so the target is deleted and
            // the rename retried once; between the two steps the target briefly does not exist.
            if (!tmp.renameTo(target)) {
                target.delete()
                tmp.renameTo(target)
            }
        }
    }

    fun saveImages(file: File, map: Map<String, String>) {
        val obj = JSONObject()
        map.forEach { (url, rel) -> obj.put(url, rel) }
        writeAtomically(File(file, IMAGES), obj.toString())
    }

    /**
     * Downloads every [requested] URL not yet in [existing] into `img/` under
     * [file] and returns the extended URL-to-relative-path map. Failed loads
     * and writes are skipped.
     */
    suspend fun downloadImages(
        file: File,
        requested: List<String>,
        existing: Map<String, String>
    ): Map<String, String> {
        val map = existing.toMutableMap()
        val dir = File(file, "img").apply { mkdirs() }
        // File names continue from the existing map size: with 3 entries already stored, the next
        // image goes to "img/3". The counter advances only after a successful write, so a failed
        // write leaves no gap.
        var counter = map.size
        // Duplicate URLs in the request are fetched once.
        requested.toSet().forEach { url ->
            if (url in map) return@forEach
            runCatching {
                val bytes = imageLoader.loadImageFromUrl(url)
                    ?: return@runCatching
                val rel = "img/$counter"
                runCatching { File(dir, counter.toString()).outputStream().use { it.write(bytes) } }
                    .onSuccess {
                        map[url] = rel
                        counter++
                    }
            }
        }
        return map
    }

    private fun readText(file: File): String? = runCatching {
        file.takeIf { it.exists() }?.readText()
    }.getOrElse { null }

    private fun Item.toJson(): JSONObject = JSONObject().apply {
        put(KEY_ID, id)
        putOpt(KEY_TITLE, title)
        putOpt(KEY_SUMMARY, summary)
        putOpt(KEY_AUTHORS, authors?.let { JSONArray(it) })
        putOpt(KEY_LINK, link)
        putOpt(KEY_UPDATED, updated?.time)
        putOpt(KEY_CATEGORIES, categories?.let { JSONArray(it) })
        putOpt(KEY_CONTENT, content)
        putOpt(KEY_PUBLISHED, published?.time)
        putOpt(KEY_SOURCE, source)
        putOpt(KEY_RIGHTS, rights)
        putOpt(KEY_IMAGE, image)
    }
}
