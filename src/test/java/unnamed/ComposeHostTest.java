/*
 * Renders NewsArticleScreens composables into a Composition with a provided density of 2 and
 * inspects the resulting UiNode tree. The tests cover the error state and restarts of it, the
 * article subtitle with and without date and rubric, the end-of-news status, the loading
 * placeholder, and a nested-scroll connection that must survive recomposition. setUp pins the
 * default time zone and locale, and tearDown disposes the host and restores them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeHostTest {
    private Composition host;
    private TimeZone zone;
    private Locale locale;

    @Before
    public void setUp() {
        // The defaults are saved before being overridden so that tearDown can put them back for
        // other tests in the same JVM.
        zone = TimeZone.getDefault();
        locale = Locale.getDefault();
        // UTC together with Locale.US makes the subtitle's formatted time independent of the
        // machine running the test.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Locale.setDefault(Locale.US);
        host = new Composition(CompositionLocals.LOCAL_DENSITY.provides(new Density(2f, 1f)));
    }

    @After
    public void tearDown() {
        host.dispose();
        TimeZone.setDefault(zone);
        Locale.setDefault(locale);
    }

    /**
     * The content lambda receives the composer as its first argument, and the second argument is
     * unused.
     */
    private UiNode compose(Function2 content) {
        host.setContent(content);
        return host.root;
    }

    private static ItemRef item(Date date, List<String> rubrics) {
        // The id, title and description are fixed as "a", "T" and "D", so the title text asserted
        // below is always "T".
        return new ItemRef("a", "T", "D", date, null, rubrics, null);
    }

    @Test
    public void errorStateShowsIconHeadingAndMessage() {
        UiNode root = compose((c, ch) -> {
            NewsArticleScreens.ErrorState("Timeout", null, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        // The error column holds the warning icon first, followed by the heading and the message
        // texts.
        UiNode column = root.children.get(0);
        assertEquals("Icon", column.children.get(0).kind);
        assertEquals("Filled.Warning", column.children.get(0).get("name"));
        assertEquals(Arrays.asList("Ошибка загрузки статьи", "Timeout"), root.texts());
    }

    @Test
    public void restartedErrorStateKeepsItsNode() {
        UiNode root = compose((c, ch) -> {
            NewsArticleScreens.ErrorState("Timeout", null, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        UiNode column = root.children.get(0);
        // Both a full recompose and a restart of only the first recorded scope must reuse the
        // existing column node rather than build a new one.
        host.recompose();
        host.recompose(host.scopes().get(0));
        assertSame(column, root.children.get(0));
        assertEquals(Arrays.asList("Ошибка загрузки статьи", "Timeout"), root.texts());
    }

    @Test
    public void subtitleJoinsTimeDateAndRubric() {
        // A fixed epoch-millisecond instant, formatted in UTC because of setUp. The time and date
        // are joined by a comma, and the rubric is appended after a middle dot, above the title.
        Date date = new Date(1709647620000L);
        UiNode root = compose((c, ch) -> {
            NewsArticleScreens.ArticleSubtitle(item(date, null), "Мир", null, 0L, 0L, (Composer) c, 0, 28);
            return Unit.INSTANCE;
        });
        assertEquals(Arrays.asList("14:07, 5 марта 2024 · Мир", "T"), root.texts());
    }

    @Test
    public void subtitleWithoutDateAndRubricShowsOnlyTitle() {
        UiNode root = compose((c, ch) -> {
            // With neither date nor rubric, the subtitle line is omitted entirely and only the
            // title remains.
            NewsArticleScreens.ArticleSubtitle(item(null, null), null, null, 0L, 0L, (Composer) c, 0, 28);
            return Unit.INSTANCE;
        });
        assertEquals(Collections.singletonList("T"), root.texts());
    }

    @Test
    public void newsStatusWithoutNextItemSaysNewsEnded() {
        UiNode root = compose((c, ch) -> {
            NewsArticleScreens.NewsStatus(null, EmptyModifier.INSTANCE, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        assertEquals(Collections.singletonList("Новости закончились"), root.texts());
    }

    @Test
    public void loadingPlaceholderHasFiveParagraphsOfThreeBars() {
        UiNode root = compose((c, ch) -> {
            NewsArticleScreens.LoadingPlaceholder(null, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        UiNode column = root.children.get(0);
        // The placeholder is a column of five paragraph nodes, each drawing three Box bars.
        assertEquals(5, column.children.size());
        for (UiNode paragraph : column.children) {
            assertEquals(3, paragraph.all("Box").size());
        }
    }

    @Test
    public void recompositionKeepsRememberedConnection() {
        Function1 ignore = x -> Unit.INSTANCE;
        PageState state = new PageState(false, null, "x", false);
        UiNode root = compose((c, ch) -> {
            NewsArticleScreens.ArticleContent(item(null, null), state, () -> Unit.INSTANCE, null, ignore, ignore, EmptyModifier.INSTANCE, (Composer) c, 0);
            return Unit.INSTANCE;
        });
        // The first argument of the nestedScroll modifier is the connection object. The same
        // instance after recomposeAll shows that it is remembered rather than recreated.
        Object connection = root.withElement("nestedScroll").element("nestedScroll").arg(0);
        assertNotNull(connection);
        host.recomposeAll();
        assertSame(connection, root.withElement("nestedScroll").element("nestedScroll").arg(0));
    }
}
