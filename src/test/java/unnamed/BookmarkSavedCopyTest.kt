package unnamed

import java.io.File
import java.util.Date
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BookmarkSavedCopyTest {
    @get:Rule val tmp = TemporaryFolder()
    private val server = NewsServer()
    private lateinit var ref: ItemRef

    @Before fun setUp() {
        server.start()
        System.setProperty("news.baseUrl", server.url())
        BookmarkStore.cacheDir = tmp.root
        BookmarkStore.imageLoader = ImageLoaders.Default
        BookmarkStore.publish(emptyList())
        ref = ItemRef("101", "Парк", "Описание", Date(), server.url() + "/img/101.png", listOf("Город"), null)
    }

    @After fun tearDown() = server.stop()

    private fun load(): PageState {
        val loader = PageLoader(ref)
        val end = System.currentTimeMillis() + 10000
        while (loader.state.value.loading && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        return loader.state.value
    }

    private fun toggleOn(): PageResult {
        val page = load().result!!
        runBlocking { SavedCopies.toggle(ref, page)!!.join() }
        return page
    }

    @Test fun toggleOnSavesTheCopyAndItsImages() {
        toggleOn()
        val dir = File(tmp.root, "101")
        val index = JSONObject(File(tmp.root, "index.json").readText()).getJSONArray("bookmarks")
        assertEquals("101", index.getJSONObject(0).getJSONObject("item").getString("id"))
        assertTrue(File(dir, "article.json").isFile && File(dir, "img/0").isFile && File(dir, "images.json").isFile)
        assertTrue(BookmarkStore.bookmarks.value.single().item.image!!.startsWith("file://"))
        assertTrue("101" in BookmarkStore.bookmarkedIds.value)
    }

    @Test fun offlineLoadShowsTheSavedCopy() {
        val page = toggleOn()
        server.stop()
        val state = load()
        assertTrue(state.cached)
        assertEquals(page.blocks.map { it.javaClass }, state.result!!.blocks.map { it.javaClass })
        assertTrue(state.result!!.blocks.filterIsInstance<ImageBlock>().single().url.startsWith("file://"))
    }

    @Test fun bookmarksAreRestoredAtStart() {
        toggleOn()
        BookmarkStore.publish(emptyList())
        SavedCopies.restore()
        assertEquals(setOf("101"), BookmarkStore.bookmarkedIds.value)
        assertTrue(BookmarkStore.bookmarks.value.single().item.image!!.startsWith("file://"))
    }

    @Test fun toggleOffPurges() {
        toggleOn()
        SavedCopies.toggle(ref, null)
        assertFalse("101" in BookmarkStore.bookmarkedIds.value)
        val end = System.currentTimeMillis() + 5000
        while (File(tmp.root, "101").exists() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertFalse(File(tmp.root, "101").exists())
    }

    @Test fun resolveFileRefusesEscapes() {
        assertEquals(File(tmp.root, "42"), BookmarkStore.resolveFile("42"))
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
        assertEquals(mapOf("old" to "img/0", "u" to "img/1", "v" to "img/2"), map)
        assertEquals(listOf("u", "v"), asked)
        assertEquals("v", File(tmp.root, "img/2").readText())
    }

    @Test fun loadImagesOfMissingOrGarbledFileIsEmpty() {
        assertEquals(emptyMap<String, String>(), BookmarkStore.loadImages(tmp.root))
        File(tmp.root, "images.json").writeText("{garbled")
        assertEquals(emptyMap<String, String>(), BookmarkStore.loadImages(tmp.root))
    }
}
