/*
 * Runs the feed stack against a local NewsServer that serves a temporary copy of the stub feed,
 * with its URL passed through the news.baseUrl system property. The tests cover PeriodViewModel
 * states, ItemRepository filters, SyncCoroutine on a ListOwner, single rows from
 * LazyListItemLambda, and whole MainActivity flows. addItem edits the served file, so the next
 * fetch sees the new item. Main-looper work is advanced by await and frames, or by ShadowLooper
 * for the highlight timeout.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FeedListsTest {
    @get:Rule val tmp = TemporaryFolder()
    private lateinit var server: NewsServer
    private lateinit var feed: File

    @Before fun setUp() {
        // The stub is copied into the temporary folder so that addItem never edits it, and the
        // server serves that folder.
        feed = File("stubs/unnamed/newsserver/feed.json").copyTo(File(tmp.root, "feed.json"))
        server = NewsServer(tmp.root).start()
        System.setProperty("news.baseUrl", server.url())
    }

    @After fun tearDown() = server.stop()

    /**
     * Inserts the new item at the head of the items array with a hoursAgo:0 date and source
     * "city". The exact text `{"items": [` must appear in the file, or replace finds nothing and
     * no item is added.
     */
    private fun addItem(id: String) = feed.writeText(
        feed.readText().replace("{\"items\": [", "{\"items\": [{\"id\": \"$id\", \"date\": \"{{hoursAgo:0}}\", \"source\": \"city\"},")
    )

    private fun await(done: () -> Boolean) {
        // Polls up to 500 times, each time running the main looper and sleeping 10 ms, for roughly
        // five seconds. The final assertTrue then fails if the condition was never met.
        repeat(500) { if (done()) return; ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        assertTrue(done())
    }

    /**
     * Builds and sets up the activity, then runs frames until the period feed's first load is
     * done.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { app ->
        frames(app) { !(app.feed.stateFlow.value as PeriodUiState).isLoading }
    }

    // The host's frame loop: run the main looper, then recompose.
    private fun frames(app: MainActivity, done: () -> Boolean) = await { app.host.recomposeAll(); done() }

    private fun rows(app: MainActivity) = app.host.root.find { it.kind == "LazyColumn" }

    /**
     * Fires the pullToRefresh handler with a pull fraction. In the tests, 0.5 leaves refreshing
     * off while 1.5 starts a reload.
     */
    private fun pull(app: MainActivity, fraction: Float) = app.host.root.withElement("pullToRefresh").element("pullToRefresh").fire(fraction)

    private fun ref(id: String) = ItemRef(id, "T$id", null, null, null, listOf("R"), null)

    @Test fun periodFeed() {
        val vm = PeriodViewModel()
        val s = { vm.stateFlow.value as PeriodUiState }
        await { !s().isLoading }
        // After the first load, the newest item is featured and the rest are listed. Nothing is
        // marked new on the first load.
        assertEquals("101", s().featured!!.id)
        assertEquals(listOf("102", "103", "104"), s().items.map { it.id })
        assertEquals(setOf<String>(), s().newIds)
        addItem("106")
        vm.refresh()
        val job = vm.loadJob
        assertTrue(s().isRefreshing)
        vm.refresh()
        // A refresh issued while one is running reuses the same loadJob instead of starting a
        // second.
        assertSame(job, vm.loadJob)
        await { !s().isRefreshing }
        assertEquals("106", s().featured!!.id)
        // The reload makes 106 featured and marks it as new.
        assertEquals(setOf("106"), s().newIds)
        (vm.stateFlow as MutableStateFlow<PeriodUiState>).value = s().copy(selectedTab = 1)
        // Tab 1 was selected by writing the state directly, so this refresh loads that tab's
        // filter.
        vm.refresh()
        await { !s().isRefreshing }
        assertEquals(listOf("101", "102"), s().items.map { it.id })
        server.stop()
        vm.refresh()
        await { !s().isRefreshing }
        // With the server stopped, the refresh sets isError but keeps the two items already shown.
        assertTrue(s().isError)
        assertEquals(2, s().items.size)
        // The featured id comes first, then the listed ids with duplicates dropped: a, b, a, c
        // gives a, b, c.
        assertEquals(listOf("a", "b", "c"), PeriodViewModel.collectIds(ref("a"), listOf(ref("b"), ref("a"), ref("c"))).toList())
    }

    @Test fun repositoryFilters() {
        assertEquals(listOf("101", "102"), ItemRepository.fetch(FilterMode.LAST24, null).map { it.id })
        // LAST24 yields 101 and 102, and ALL restricted to source "world" yields 103 and 105.
        assertEquals(listOf("103", "105"), ItemRepository.fetch(FilterMode.ALL, "world").map { it.id })
        assertEquals(listOf("Наука", "Природа"), ItemRepository.ITEMS["103"]!!.rubrics)
        System.setProperty("news.baseUrl", server.url() + "/none")
        // A base URL with a wrong path surfaces as an exception whose message is "HTTP 404".
        assertEquals("HTTP 404", runCatching { ItemRepository.fetch(FilterMode.ALL, null) }.exceptionOrNull()!!.message)
    }

    @Test fun listSync() = runBlocking<Unit> {
        val cancelled = ListOwner("city")
        // The enclosing job is cancelled before the sync runs, so it throws CancellationException
        // and leaves the default ListState untouched.
        val r = runCatching { coroutineScope { coroutineContext.job.cancel(); SyncCoroutine(cancelled, false)() } }
        assertTrue(r.exceptionOrNull() is kotlin.coroutines.cancellation.CancellationException)
        assertEquals(ListState(), cancelled.state.value)
        val owner = ListOwner("city")
        SyncCoroutine(owner, false)()
        assertEquals(ListState(listOf(ItemRepository.ITEMS["101"]!!, ItemRepository.ITEMS["104"]!!), false), owner.state.value)
        addItem("106")
        // A refresh sync marks 106 as new and starts newItemsJob. Advancing the main looper by
        // NEW_ITEMS_HIGHLIGHT_MS then clears the mark.
        SyncCoroutine(owner, true)()
        assertEquals(setOf("106"), owner.state.value.newIds)
        assertNotNull(owner.newItemsJob)
        ShadowLooper.idleMainLooper(NEW_ITEMS_HIGHLIGHT_MS, TimeUnit.MILLISECONDS)
        assertEquals(setOf<String>(), owner.state.value.newIds)
        server.stop()
        // With the server down, a refresh sync does not set isError but a plain sync does, and the
        // three items loaded earlier are kept.
        SyncCoroutine(owner, true)()
        assertFalse(owner.state.value.isError)
        SyncCoroutine(owner, false)()
        assertTrue(owner.state.value.isError)
        assertEquals(3, owner.state.value.items.size)
    }

    /**
     * Runs the same checks for variants 0 and 1. Row 0 has no divider or background; row 1, whose
     * id "b" is in the first id set, has one divider and a background. The rubric color also
     * differs between the two rows.
     */
    @Test fun feedRows() = (0..1).forEach { variant ->
        val opened = ArrayList<Any?>()
        val row = LazyListItemLambda(listOf(ref("a"), ref("b")), listOf("a", "b"), { it: Any? -> opened.add(it) },
            setOf("b"), mutableStateOf(setOf("a")), variant.toByte())
        val scope = object : ItemScope {}
        val first = Composition()
        first.setContent { c: Any?, _: Any? -> row.invoke(scope, 0, c, 0) }
        assertEquals(0, first.root.all("Divider").size)
        assertEquals(listOf("R", "Ta"), first.root.texts())
        assertNull(first.root.withElement("background"))
        val second = Composition()
        second.setContent { c: Any?, _: Any? -> row.invoke(scope, 1, c, 0) }
        assertEquals(1, second.root.all("Divider").size)
        assertNotNull(second.root.withElement("background"))
        assertNotEquals(first.root.findText("R").get("color"), second.root.findText("R").get("color"))
        // ItemOrder is cleared first, so the assertion after the click proves that the click wrote
        // the row ids.
        ItemOrder.replace(listOf())
        second.root.click()
        assertEquals(listOf("a", "b"), ItemOrder.IDS)
        assertEquals(listOf(ref("b")), opened)
    }

    @Test fun periodTabsShowTheItemsOfTheirFilter() {
        val app = start()
        val refreshed = { !(app.feed.stateFlow.value as PeriodUiState).isRefreshing }
        app.host.root.findText("Сутки").click()
        frames(app, refreshed)
        // Rows alternate rubric and title, so the odd indices are the titles.
        assertEquals(listOf("В центре города открылся новый парк", "Сборная выиграла товарищеский матч"), rows(app).texts().filterIndexed { i, _ -> i % 2 == 1 })
        app.host.root.findText("Неделя").click()
        frames(app, refreshed)
        assertEquals("Театр покажет премьеру сезона", rows(app).texts().last())
    }

    @Test fun pullShowsTheIndicatorAndReloadsTheFeed() {
        val app = start()
        val state = { app.feed.stateFlow.value as PeriodUiState }
        addItem("106")
        pull(app, 0.5f)
        // A pull of 0.5 does not start a refresh.
        assertFalse(state().isRefreshing)
        // The indicator follows isRefreshing (a load may end before the next frame, so it is set here).
        (app.feed.stateFlow as MutableStateFlow<PeriodUiState>).value = state().copy(isRefreshing = true)
        app.host.recomposeAll()
        assertNotNull(app.host.root.find { it.kind == "Spinner" })
        pull(app, 1.5f)
        // A full pull while a refresh is already shown does not reload, so 101 stays featured.
        assertEquals("101", state().featured!!.id)
        (app.feed.stateFlow as MutableStateFlow<PeriodUiState>).value = state().copy(isRefreshing = false)
        app.host.recomposeAll()
        pull(app, 1.5f)
        frames(app) { !state().isRefreshing }
        // Once idle again, a full pull reloads, bringing in 106 as featured, and the indicator
        // returns to its arrow.
        assertNotNull(app.host.root.find { it.kind == "Arrow" })
        assertEquals("106", state().featured!!.id)
    }

    @Test fun newsListMarksArrivalsUntilTheHighlightEnds() {
        val app = start()
        app.host.root.findText("Лента").click()
        frames(app) { !app.news.state.value.isLoading }
        // Once the news list has loaded, its rows contain ten texts.
        assertEquals(10, rows(app).texts().size)
        addItem("106")
        pull(app, 1.5f)
        frames(app) { rows(app).withElement("background") != null }
        ShadowLooper.idleMainLooper(NEW_ITEMS_HIGHLIGHT_MS, TimeUnit.MILLISECONDS)
        app.host.recomposeAll()
        // The arrival is drawn with a background until the highlight time has passed.
        assertNull(rows(app).withElement("background"))
    }
}
