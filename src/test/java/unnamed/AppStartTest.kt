/*
 * End-to-end tests that start MainActivity under Robolectric against a local NewsServer and drive
 * it like a user. Each test sets news.baseUrl before setup(). It then alternates clicks, on nodes
 * found by text, kind or property, with frames(), which polls a condition. Assertions check the
 * node texts and the started intents. BookmarkStore is global, so tearDown resets it after each
 * test.
 */
package unnamed

import android.content.Intent
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The README start: MainActivity against the news server stand-in, its tabs and feed, the first article, then the news and bookmarks lists. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Started at construction, so each test instance gets its own server; tearDown stops it.
     */
    private val server = NewsServer().start()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After fun tearDown() {
        controller.destroy()
        server.stop()
        BookmarkStore.cacheDir = null
        BookmarkStore.publish(emptyList())
    }

    // The host's frame loop: run the main looper, then recompose.
    private fun frames(app: MainActivity, done: () -> Boolean) {
        // At most 1000 rounds about 10 ms apart; a condition that never holds just ends the loop,
        // and the next assertion reports it.
        repeat(1000) { ShadowLooper.idleMainLooper(); app.host.recomposeAll(); if (done()) return; Thread.sleep(10) }
    }

    /**
     * Texts of the first node of the given kind.
     */
    private fun texts(root: UiNode, kind: String) = root.find { it.kind == kind }.texts()

    @Test fun startShowsTheFeedThenTheFirstArticle() {
        System.setProperty("news.baseUrl", server.url())
        val app = controller.setup().get()
        val root = app.host.root
        // Waits until the feed's state has finished loading.
        frames(app) { !(app.feed.stateFlow.value as PeriodUiState).isLoading }
        println("== tabs ==\n" + texts(root, "Tabs").joinToString(" | "))
        println("== feed ==\n" + texts(root, "LazyColumn").joinToString("\n"))
        assertTrue(root.texts().contains("В центре города открылся новый парк"))
        root.find { it.kind == "LazyColumn" }.click()
        // Clicking the first feed row opens article 101, whose loader is kept in the view model
        // store under its id.
        frames(app) { (app.viewModelStore.get("101") as PageLoader?)?.state?.value?.loading == false }
        println("== article ==\n" + root.texts().joinToString("\n"))
        assertTrue(root.texts().containsAll(listOf("На месте бывшей промзоны высадили триста деревьев и проложили велодорожки.",
            "Парк площадью двенадцать гектаров открылся в субботу.")))
        // Tapping the header image opens the viewer, and its close button removes it again.
        root.find { it.get("url") == server.url() + "/img/101.png" }.click()
        frames(app) { true }
        root.find { it.get("description") == "Закрыть" }.click()
        frames(app) { true }
        assertNull(root.find { it.get("description") == "Закрыть" })
        root.findText("В закладки").click()
        // The bookmark is done once its single entry's image points to a local file.
        frames(app) { BookmarkStore.bookmarks.value.singleOrNull()?.item?.image?.startsWith("file:") == true }
        root.findText("Назад").click()
        frames(app) { true }
        // Back returns to the feed, which ends with this title.
        assertEquals("Театр покажет премьеру сезона", root.texts().last())
        root.findText("Лента").click()
        // The news tab loads its own list before the printout.
        frames(app) { !app.news.state.value.isLoading }
        println("== news ==\n" + texts(root, "LazyColumn").joinToString("\n"))
        root.findText("Закладки").click()
        frames(app) { true }
        println("== bookmarks ==\n" + texts(root, "LazyColumn").joinToString("\n"))
        // The bookmarks list shows the article saved above.
        assertEquals("В центре города открылся новый парк", texts(root, "LazyColumn").last())
    }

    // The sample release with its package held back: 404, then retry once it is there.
    @Test fun updateCardOpensLinksDownloadsThenStartsTheInstaller() {
        // The server tree is copied to a temp directory so the package can be removed and restored
        // without touching the source files.
        val dir = Files.createTempDirectory("news").toFile()
        File("stubs/unnamed/newsserver").copyRecursively(dir)
        val apk = File(dir, "news-1.1.apk")
        // The package bytes are kept in memory and the file is deleted, so the first download gets
        // a 404.
        val held = apk.readBytes().also { apk.delete() }
        val own = NewsServer(dir).start()
        System.setProperty("news.baseUrl", own.url())
        val app = controller.setup().get()
        val root = app.host.root
        // The update card appears once the check finds a newer release.
        frames(app) { root.findText("Обновить") != null }
        root.findText("Что нового").click()
        frames(app) { true }
        println("== update ==\n" + root.children[0].texts().joinToString("\n"))
        root.all("Popup")[0].find { (it.get("links") as List<*>?)?.isNotEmpty() == true }.tapLink(0)
        val link = shadowOf(app).nextStartedActivity
        // The link in the release notes opens as a view intent.
        assertEquals(Intent.ACTION_VIEW + " https://example.org/pull/12", link.action + " " + link.dataString)
        root.all("Button")[0].click()
        frames(app) { root.texts().contains("Повторить") }
        // Without the package the download fails and offers a retry.
        assertEquals("HTTP 404", (app.update.state.value as DownloadFailed).message)
        apk.writeBytes(held)
        root.all("Button")[0].click()
        // With the package back, retry downloads it and starts the installer.
        frames(app) { shadowOf(app).peekNextStartedActivity() != null }
        val install = shadowOf(app).nextStartedActivity
        val file = File(app.cacheDir, "update.apk")
        assertEquals("news 1.1 (stand-in package)\n", file.readText())
        assertEquals("application/vnd.android.package-archive " + file.path, install.type + " " + install.data!!.path)
        assertTrue(root.texts().contains("Готово к установке"))
        // Reporting the installed version as 1.1 makes a fresh check find nothing newer, so the
        // card goes away.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.1"
        runBlocking { app.update.check().join() }
        frames(app) { true }
        assertNull(root.findText("Доступно обновление"))
        own.stop()
        dir.deleteRecursively()
    }
}
