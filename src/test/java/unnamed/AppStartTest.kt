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

/** J1 and the README start: MainActivity against the news server stand-in, its feed, then the first article. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val server = NewsServer().start()
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After fun tearDown() {
        controller.destroy()
        server.stop()
        BookmarkStore.cacheDir = null
    }

    // The host's frame loop: run the main looper, then recompose.
    private fun frames(app: MainActivity, done: () -> Boolean) {
        repeat(1000) { ShadowLooper.idleMainLooper(); app.host.recomposeAll(); if (done()) return; Thread.sleep(10) }
    }

    @Test fun startShowsTheFeedThenTheFirstArticle() {
        System.setProperty("news.baseUrl", server.url())
        val app = controller.setup().get()
        val root = app.host.root
        frames(app) { !(app.feed.stateFlow.value as PeriodUiState).isLoading }
        println("== feed ==\n" + root.texts().joinToString("\n"))
        assertTrue(root.texts().contains("В центре города открылся новый парк"))
        root.click()
        frames(app) { (app.viewModelStore.get("101") as PageLoader?)?.state?.value?.loading == false }
        println("== article ==\n" + root.texts().joinToString("\n"))
        assertTrue(root.texts().containsAll(listOf("На месте бывшей промзоны высадили триста деревьев и проложили велодорожки.",
            "Парк площадью двенадцать гектаров открылся в субботу.")))
        root.find { it.get("url") == server.url() + "/img/101.png" }.click()
        frames(app) { true }
        root.find { it.get("description") == "Закрыть" }.click()
        frames(app) { true }
        assertNull(root.find { it.get("description") == "Закрыть" })
        root.findText("Назад").click()
        frames(app) { true }
        assertEquals("Театр покажет премьеру сезона", root.texts().last())
    }
}
