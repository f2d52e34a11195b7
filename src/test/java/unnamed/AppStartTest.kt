package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** J1 and the README start: MainActivity against the news server stand-in, its tabs and feed, the first article, then the news and bookmarks lists. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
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
        repeat(1000) { ShadowLooper.idleMainLooper(); app.host.recomposeAll(); if (done()) return; Thread.sleep(10) }
    }

    private fun texts(root: UiNode, kind: String) = root.find { it.kind == kind }.texts()

    @Test fun startShowsTheFeedThenTheFirstArticle() {
        System.setProperty("news.baseUrl", server.url())
        val app = controller.setup().get()
        val root = app.host.root
        frames(app) { !(app.feed.stateFlow.value as PeriodUiState).isLoading }
        println("== tabs ==\n" + texts(root, "Tabs").joinToString(" | "))
        println("== feed ==\n" + texts(root, "LazyColumn").joinToString("\n"))
        assertTrue(root.texts().contains("В центре города открылся новый парк"))
        root.find { it.kind == "LazyColumn" }.click()
        frames(app) { (app.viewModelStore.get("101") as PageLoader?)?.state?.value?.loading == false }
        println("== article ==\n" + root.texts().joinToString("\n"))
        assertTrue(root.texts().containsAll(listOf("На месте бывшей промзоны высадили триста деревьев и проложили велодорожки.",
            "Парк площадью двенадцать гектаров открылся в субботу.")))
        root.find { it.get("url") == server.url() + "/img/101.png" }.click()
        frames(app) { true }
        root.find { it.get("description") == "Закрыть" }.click()
        frames(app) { true }
        assertNull(root.find { it.get("description") == "Закрыть" })
        root.findText("В закладки").click()
        frames(app) { BookmarkStore.bookmarks.value.singleOrNull()?.item?.image?.startsWith("file:") == true }
        root.findText("Назад").click()
        frames(app) { true }
        assertEquals("Театр покажет премьеру сезона", root.texts().last())
        root.findText("Лента").click()
        frames(app) { !app.news.state.value.isLoading }
        println("== news ==\n" + texts(root, "LazyColumn").joinToString("\n"))
        root.findText("Закладки").click()
        frames(app) { true }
        println("== bookmarks ==\n" + texts(root, "LazyColumn").joinToString("\n"))
        assertEquals("В центре города открылся новый парк", texts(root, "LazyColumn").last())
    }
}
