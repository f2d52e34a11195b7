/*
 * Tests saving bookmarked articles for offline reading. BookmarkStore holds global state (cache
 * dir, image loader, bookmark list), so setUp points it at a temporary folder and clears it. A
 * toggle writes index.json plus a directory per id with article.json, images.json and numbered
 * files under img. The index is rewritten once image URLs become file: URIs. Tests drive the
 * article route, SavedCopies and BookmarkStore directly, polling with await because saves and
 * purges run in the background.
 */
package unnamed

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModelStore
import java.io.File
import java.util.Date
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BookmarkSavedCopyTest {
    @get:Rule val tmp = TemporaryFolder()
    private val server = NewsServer()
    private val hosts = ArrayList<Composition>()
    private lateinit var ref: ItemRef

    @Before fun setUp() {
        server.start()
        System.setProperty("news.baseUrl", server.url())
        BookmarkStore.cacheDir = tmp.root
        BookmarkStore.imageLoader = ImageLoaders.Default
        BookmarkStore.publish(emptyList())
        ref = ItemRef("101", "Парк", "Описание", Date(), server.url() + "/img/101.png", listOf("Город"), null)
        ItemRepository.ITEMS.clear()
        ItemRepository.putAll(listOf(ref))
        ItemOrder.replace(listOf("101"))
    }

    @After fun tearDown() {
        hosts.forEach { it.dispose() }
        server.stop()
    }

    /**
     * A new ViewModelStore per call gives a fresh PageLoader, so a second route loads again
     * instead of reusing the first result.
     */
    private fun route(): Composition {
        val store = ViewModelStore()
        val host = Composition(
            AndroidCompositionLocals_androidKt.b.provides(RuntimeEnvironment.getApplication()),
            ViewModelOwners.LOCAL.provides(object : StoreOwner { override val viewModelStore = store }),
            AppLocals.LOCAL_READER_SESSION.provides(ReaderSession())
        )
        hosts += host
        host.setContent { c, _ -> NewsArticleScreens.ArticleRoute(ref, {}, {}, EmptyModifier.INSTANCE, c as Composer, 0) }
        val loader = store.get("101") as PageLoader
        await { !loader.state.value.loading }
        host.recomposeAll()
        return host
    }

    private fun await(done: () -> Boolean) {
        // Polls for up to 10 s and returns without failing; the assertion after it reports a
        // timeout.
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    private fun toggleOn(): Composition {
        val host = route()
        host.root.findText("В закладки").click()
        // The save is done once the index refers to local image files.
        await { File(tmp.root, "index.json").let { it.exists() && "file:" in it.readText() } }
        host.recomposeAll()
        return host
    }

    @Test fun toggleOnSavesTheCopyAndItsImages() {
        toggleOn()
        val dir = File(tmp.root, "101")
        val index = JSONObject(File(tmp.root, "index.json").readText()).getJSONArray("bookmarks")
        assertEquals("101", index.getJSONObject(0).getJSONObject("item").getString("id"))
        assertTrue(File(dir, "article.json").isFile && File(dir, "img/0").isFile && File(dir, "images.json").isFile)
        // The in-memory bookmark points its image at the saved file.
        assertTrue(BookmarkStore.bookmarks.value.single().item.image!!.startsWith("file://"))
        assertTrue("101" in BookmarkStore.bookmarkedIds.value)
    }

    @Test fun offlineLoadShowsTheSavedCopy() {
        val online = toggleOn().root.texts()
        // With the server stopped, the second route can only use the saved copy.
        server.stop()
        val root = route().root
        val texts = root.texts()
        assertTrue("Сохранённая копия" in texts)
        assertTrue(root.all("Image").any { (it.get("url") as String).startsWith("file:") })
        // The body from the author line to the last paragraph matches what was shown online.
        assertTrue(texts.containsAll(online.subList(online.indexOf("Анна Петрова"), online.indexOf("Парк открыт ежедневно с 7:00 до 23:00.") + 1)))
    }

    @Test fun bookmarksAreRestoredAtStart() {
        toggleOn()
        // Clearing the in-memory list first shows that restore reads the bookmarks back from disk.
        BookmarkStore.publish(emptyList())
        SavedCopies.restore()
        assertEquals(setOf("101"), BookmarkStore.bookmarkedIds.value)
        assertTrue(BookmarkStore.bookmarks.value.single().item.image!!.startsWith("file://"))
    }

    @Test fun toggleOffPurges() {
        toggleOn().root.findText("Убрать из закладок").click()
        // The id leaves the bookmark set at once, but the files are removed later, hence the wait.
        assertFalse("101" in BookmarkStore.bookmarkedIds.value)
        await { !File(tmp.root, "101").exists() }
        assertFalse(File(tmp.root, "101").exists())
        assertFalse("101" in File(tmp.root, "index.json").readText())
    }

    @Test fun quickSecondToggleLeavesNoFiles() {
        val gate = CompletableDeferred<ByteArray?>()
        // Image loads block on the gate, so the save stalls after creating its img directory.
        BookmarkStore.imageLoader = object : ImageLoader { override suspend fun loadImageFromUrl(url: String) = gate.await() }
        val dir = File(tmp.root, "101")
        val save = SavedCopies.toggle(ref, null)!!
        await { File(dir, "img").exists() }
        // The second toggle purges while the save is stalled; releasing the gate afterwards must
        // not bring back the files or the index entry.
        SavedCopies.toggle(ref, null)
        await { !dir.exists() }
        gate.complete(null)
        runBlocking { save.join() }
        assertFalse(dir.exists() || "101" in File(tmp.root, "index.json").readText())
    }

    @Test fun quickPurgesLeaveAnEmptyIndex() {
        BookmarkStore.publish((1..40).map { Bookmark(Item.from(ref.copy(id = "$it")), 0L, false) })
        BookmarkStore.saveBookmarks()
        val index = File(tmp.root, "index.json")
        (1..40).forEach { BookmarkStore.purge("$it", null) }
        await { runCatching { JSONObject(index.readText()).getJSONArray("bookmarks").length() == 0 }.getOrDefault(false) }
        Thread.sleep(200)
        assertEquals(0, JSONObject(index.readText()).getJSONArray("bookmarks").length())
    }

    @Test fun resolveFileRefusesEscapes() {
        assertEquals(File(tmp.root, "42"), BookmarkStore.resolveFile("42"))
        // Parent references and the empty name are refused, and with no cache dir nothing
        // resolves.
        listOf("..", "../x", "").forEach { assertNull(BookmarkStore.resolveFile(it)) }
        BookmarkStore.cacheDir = null
        assertNull(BookmarkStore.resolveFile("42"))
    }

    @Test fun downloadImagesNumbersAndDedups() {
        val asked = mutableListOf<String>()
        BookmarkStore.imageLoader = object : ImageLoader {
            override suspend fun loadImageFromUrl(url: String) = if (url == "bad") null else url.toByteArray().also { asked += url }
        }
        val map = runBlocking { BookmarkStore.downloadImages(tmp.root, listOf("u", "bad", "u", "v", "old"), mapOf("old" to "img/0")) }
        // old is already mapped to img/0, so new files number from 1. The failed bad takes no
        // number and no entry, and the repeated u is fetched once.
        assertEquals(mapOf("old" to "img/0", "u" to "img/1", "v" to "img/2"), map)
        assertEquals(listOf("u", "v"), asked)
        assertEquals("v", File(tmp.root, "img/2").readText())
    }

    @Test fun loadImagesOfMissingOrGarbledFileIsEmpty() {
        // A missing or unparsable images.json reads as an empty map.
        assertEquals(emptyMap<String, String>(), BookmarkStore.loadImages(tmp.root))
        File(tmp.root, "images.json").writeText("{garbled")
        assertEquals(emptyMap<String, String>(), BookmarkStore.loadImages(tmp.root))
    }

    @Test fun bookmarksTabOpensTheSavedCopiesOffline() {
        // The activity is started and destroyed once, then copies for 101 and 102 are saved
        // straight from the server's JSON.
        Robolectric.buildActivity(MainActivity::class.java).setup().destroy()
        for (id in listOf("101", "102")) runBlocking { SavedCopies.save(ref.copy(id = id), ArticleJson.parse(httpGetText(server.url() + "/article/$id.json"))) }
        server.stop()
        // Clearing the list before starting a new activity shows that startup restores the
        // bookmarks.
        BookmarkStore.publish(emptyList())
        val app = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val root = app.host.root
        root.findText("Закладки").click()
        app.host.recomposeAll()
        root.find { it.kind == "LazyColumn" }.click()
        // Opening from the bookmarks tab sets the article order to the bookmarked ids.
        assertEquals(listOf("101", "102"), ItemOrder.IDS)
        await { app.host.recomposeAll(); (app.viewModelStore.get("101") as PageLoader?)?.state?.value?.loading == false }
        app.host.recomposeAll()
        assertTrue("Сохранённая копия" in root.texts() && "Парк открыт ежедневно с 7:00 до 23:00." in root.texts())
        val header = ItemRepository.ITEMS["101"]!!.imageUrl!!
        assertTrue(header.startsWith("file:"))
        root.find { it.get("url") == header }.click()
        // Clicking the local header image opens it in the app's image viewer state.
        assertEquals(header, app.image.value)
    }
}
