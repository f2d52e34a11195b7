/*
 * Composes the article screens under Robolectric against a local NewsServer. One ViewModelStore
 * and one ReaderSession are shared, so tests can reach the PageLoader keyed by item id and the
 * read ids. Items 101 and 102 are set up in the global repository and order, which makes 102 the
 * article after 101 and the last one. route composes ArticleRoute; await polls the loader until it
 * stops loading, then recomposes and returns the node texts.
 */
package unnamed

import android.content.Intent
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModelStore
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ArticleScreenTest {
    private val server = NewsServer()
    private val store = ViewModelStore()
    private val session = ReaderSession()
    private val hosts = ArrayList<Composition>()
    private lateinit var a: ItemRef
    private lateinit var b: ItemRef

    @Before fun setUp() {
        // UTC and a fixed locale keep the formatted time stable: 1709647620000 ms is 14:07 UTC on
        // 5 March 2024.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        Locale.setDefault(Locale.US)
        server.start()
        System.setProperty("news.baseUrl", server.url())
        BookmarkStore.cacheDir = null
        BookmarkStore.imageLoader = ImageLoaders.Default
        a = ItemRef("101", "Заголовок A", "Описание A", Date(1709647620000), null, listOf("Политика"), null)
        b = a.copy(id = "102", title = "Заголовок B")
        // The repository and order are global, so each test resets them.
        ItemRepository.ITEMS.clear()
        ItemRepository.putAll(listOf(a, b))
        ItemOrder.replace(listOf("101", "102"))
    }

    @After fun tearDown() {
        hosts.forEach { it.dispose() }
        server.stop()
    }

    private fun compose(content: (Composer) -> Unit): Composition {
        // One store serves all compositions of a test, so a loader created by a composition can be
        // fetched from it by id.
        val owner = object : StoreOwner { override val viewModelStore = store }
        val host = Composition(
            AndroidCompositionLocals_androidKt.b.provides(RuntimeEnvironment.getApplication()),
            ViewModelOwners.LOCAL.provides(owner),
            AppLocals.LOCAL_READER_SESSION.provides(session)
        )
        hosts.add(host)
        host.setContent { c, _ -> content(c as Composer) }
        return host
    }

    private fun route(item: ItemRef): List<String> {
        val host = compose { NewsArticleScreens.ArticleRoute(item, {}, {}, EmptyModifier.INSTANCE, it, 0) }
        return await(host, item.id)
    }

    private fun await(host: Composition, id: String): List<String> {
        // The loader exists only after the route has been composed; the loop waits at most 10 s
        // and does not fail on timeout.
        val loader = store.get(id) as PageLoader
        val end = System.currentTimeMillis() + 10_000
        while (loader.state.value.loading && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
        host.recomposeAll()
        return host.root.texts()
    }

    @Test fun routeShowsTheLoadedArticleAndThePreviewOfTheNext() {
        val texts = route(a)
        val column = listOf(
            "14:07, 5 марта 2024 · Город", "Заголовок A",
            "На месте бывшей промзоны высадили триста деревьев и проложили велодорожки.", "Анна Петрова", "корреспондент",
            "Парк площадью двенадцать гектаров открылся в субботу.",
            "Схема дорожек опубликована на сайте мэрии, вход свободный \u2014 как и\u00a0обещали.",
            "Что есть в парке", "План парка", "Пресс-служба мэрии",
            "Мы хотели, чтобы здесь было тихо даже в час пик.", "— Ирина Соколова", "главный архитектор проекта",
            "Парк открыт ежедневно с 7:00 до 23:00."
        )
        // The column is matched as a run starting at the meta line, since the preview and the
        // toolbar come before it.
        val start = texts.indexOf(column[0])
        assertEquals(column, texts.subList(start, start + column.size))
        // The author is shown once, and the other headline must not appear.
        assertEquals(1, texts.count { it == "Анна Петрова" })
        assertFalse(texts.contains("Сборная выиграла товарищеский матч"))
        // The next article's title sits before the column.
        assertTrue(texts.indexOf("Заголовок B") in 0 until start)
        // Opening the article marks its id as read.
        assertEquals(setOf("101"), session.readIds.value)
        assertEquals(listOf("Назад", "В закладки", "Поделиться"), texts.take(3))
    }

    @Test fun summaryOnlyArticleShowsTheBannerUntilClosed() {
        // Article 105 has only a summary, so the banner, the description and a browser link are
        // shown.
        val texts = route(a.copy(id = "105"))
        assertTrue(texts.containsAll(listOf("Доступно только краткое содержание", "Описание A", "Открыть в браузере")))
        val host = hosts.last()
        host.root.findText("Поделиться").click()
        val chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Share goes through a chooser intent.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        host.root.findText("Закрыть").click()
        host.recomposeAll()
        assertFalse(host.root.texts().contains("Доступно только краткое содержание"))
    }

    @Test fun pullPastTheEndOpensTheNextArticle() {
        route(a)
        val host = hosts.last()
        val box = host.root.withElement("nestedScroll")
        box.element("onSizeChanged").fire(1600L)
        val connection = box.element("nestedScroll").arg(0) as ScrollFlingConnection
        // A long upward drag after the end, then a fling with no velocity, completes the pull and
        // switches the route to 102.
        connection.onPostScroll(Offset.Zero, Offset(0f, -600f), NestedScrollSource.Drag)
        runBlocking(HostFrameClock()) { connection.onPreFling(Velocity.Zero) }
        host.recomposeAll()
        val texts = await(host, "102")
        val lead = "Команда обыграла соперника со счётом 2:1 благодаря голу на последней минуте."
        // 102 is the last item, so its screen shows the end-of-news note.
        assertTrue(texts.containsAll(listOf("Заголовок B", lead, "Новости закончились")))
    }

    @Test fun routeWithoutArticleOrSavedCopyShowsTheError() {
        val texts = route(a.copy(id = "999"))
        // The server has no article 999, so the 404 reaches the error view.
        assertTrue(texts.containsAll(listOf("Ошибка загрузки статьи", "HTTP 404")))
    }

    @Test fun cancelledLoadIsRethrownAndLeavesTheState() {
        val loader = PageLoader(a)
        // Cancelling the scope's job cancels the running load, and the loop waits for its children
        // to end.
        val job = loader.viewModelScope.coroutineContext.job.apply { cancel() }
        while (job.children.any()) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        // The state stays the initial loading one, since cancellation writes no error.
        assertEquals(PageState(true, null, null, false), loader.state.value)
    }

    @Test fun headerImageSizeSetsTheAspectRatio() {
        // the news server draws its PNGs 32x24; none.png is referenced nowhere, so it is a 404
        ItemRepository.putAll(listOf(a.copy(imageUrl = server.url() + "/img/101.png"), b.copy(imageUrl = server.url() + "/img/none.png")))
        // b is composed first, so hosts[0] is b and hosts[1] is a.
        route(b)
        route(a)
        val ratio = { host: Composition -> host.recomposeAll(); host.root.withElement("aspectRatio").element("aspectRatio").arg(0) }
        val end = System.currentTimeMillis() + 10_000
        // The image loads asynchronously, so a's ratio is polled for up to 10 s.
        while (ratio(hosts[1]) != 32 / 24f && System.currentTimeMillis() < end) Thread.sleep(10)
        // b's failed image keeps the 16:9 default, while a's 32x24 image gives 32/24.
        assertEquals(listOf(16 / 9f, 32 / 24f), hosts.map(ratio))
    }

    @Test fun lastItemHasNoNextArticle() {
        assertTrue(route(b).contains("Новости закончились"))
    }

    @Test fun loadingStateShowsPlaceholders() {
        val host = compose {
            NewsArticleScreens.ArticleContent(a, PageState(true, null, null, false), {}, b, {}, {}, EmptyModifier.INSTANCE, it, 0)
        }
        // 2 lead bars, 5 text placeholders of 3 bars, and the shadow strip
        assertEquals(18, host.root.all("Box").size)
        // The meta line and the title come last.
        assertEquals(listOf("14:07, 5 марта 2024 · Политика", "Заголовок A"), host.root.texts().takeLast(2))
    }

    @Test fun eachParagraphLinkHandsOnItsOwnDecodedUrl() {
        val clicked = ArrayList<Any?>()
        val block = ParagraphBlock("Первый <a href=\"https://example.org/x?a=1&amp;b=2\">абзац</a> и <a href='/y'>второй</a>", false)
        val host = compose { NewsArticleScreens.ContentBlock(block, { url -> clicked.add(url) }, it, 0) }
        val text = host.root.findText("Первый абзац и второй")
        // This offset lies inside the second link. Offset 0 is on plain text and hands on nothing,
        // and tapLink(0) hands on the first link with &amp; decoded.
        text.tapLinkAt("Первый абзац и в".length)
        text.tapLinkAt(0)
        text.tapLink(0)
        assertEquals(listOf("/y", "https://example.org/x?a=1&b=2"), clicked)
    }
}
