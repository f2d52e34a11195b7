/*
 * Tests render the update card and its changelog popup from one markdown-style release note, then
 * exercise UpdateRepository against a local NewsServer. ScreenLambda is composed into a fresh
 * Composition for each check. UiNode text lists, node kinds and clicks show what each UpdateState
 * displays and that buttons and links reach onAction. The last test checks release lookup by
 * version and the sequence of states a download reports.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UpdateCardTest {
    /**
     * Mixes \r\n, \n and bare \r line ends with ## headings, bold and italic markers, and * and -
     * list items, so line splitting and marker removal are both exercised.
     */
    static final String NOTES = "## What's Changed ##\r\n* Fix crash on start by @dev in https://example.org/pull/12\r\n  - Add **dark** mode\r\n\r\n"
            + "Smaller APK.\nFaster *feed* sync.\r\r**Full Changelog**: https://example.org/compare/v1.1...v1.2";
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    int clicks;
    /**
     * Counts clicks so each test can check that the card's button reaches this callback.
     */
    final Function0 onAction = () -> {
        clicks++;
        return Unit.INSTANCE;
    };

    static UiNode compose(Object content) {
        Composition c = new Composition();
        c.setContent((kotlin.jvm.functions.Function2) content);
        return c.root;
    }

    UiNode card(UpdateState state) {
        return compose(new ScreenLambda(NOTES, state, onAction, 0));
    }

    /**
     * Returns the last n texts of the tree, where the state-specific content ends up.
     */
    static List<String> tail(UiNode root, int n) {
        List<String> t = root.texts();
        return t.subList(t.size() - n, t.size());
    }

    @Test
    public void idleCardShowsTitleSummaryAndUpdateButton() {
        UiNode root = card(Idle.INSTANCE);
        // The summary flattens the notes to one line. The heading and the Full Changelog line are
        // dropped, list and emphasis markers are removed, and the parts are joined with spaces.
        assertEquals(Arrays.asList("\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435", "Fix crash on start by @dev in https://example.org/pull/12 Add dark mode Smaller APK. Faster feed sync.",
                "\u0427\u0442\u043e \u043d\u043e\u0432\u043e\u0433\u043e", "\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c"), root.texts());
        root.all("Button").get(0).click();
        assertEquals(1, clicks);
    }

    @Test
    public void downloadingShowsProgress() {
        UiNode root = card(new Downloading(0.457f));
        assertEquals(0.457f, (Float) root.all("Progress").get(0).get("value"), 0f);
        // 0.457 shows as 45%, so the percentage is truncated, not rounded.
        assertEquals(Arrays.asList("45%"), tail(root, 1));
        assertTrue(root.all("Button").isEmpty());
    }

    @Test
    public void readyToInstallHasNoButton() {
        UiNode root = card(new ReadyToInstall());
        assertEquals(Arrays.asList("\u0413\u043e\u0442\u043e\u0432\u043e \u043a \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043a\u0435"), tail(root, 1));
        assertTrue(root.all("Button").isEmpty());
    }

    @Test
    public void failedShowsMessageAndRetry() {
        UiNode root = card(new DownloadFailed("HTTP 404"));
        assertEquals(Arrays.asList("\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435", "\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c"), tail(root, 2));
        root.all("Button").get(0).click();
        assertEquals(1, clicks);
    }

    @Test
    public void whatsNewOpensAndClosesTheChangelog() {
        Composition c = new Composition();
        c.setContent(new ScreenLambda(NOTES, Idle.INSTANCE, onAction, 0));
        assertTrue(c.root.all("Popup").isEmpty());
        // Clicking the link text opens the popup, and recomposeAll applies the state change.
        c.root.findText("\u0427\u0442\u043e \u043d\u043e\u0432\u043e\u0433\u043e").click();
        c.recomposeAll();
        UiNode popup = c.root.all("Popup").get(0);
        // In the popup the heading loses its markers and both list items get a bullet. Lines split
        // by a single line end join into one paragraph, and the bold markers are stripped.
        assertEquals(Arrays.asList("What's Changed", "\u2022 Fix crash on start by @dev in https://example.org/pull/12", "\u2022 Add dark mode",
                "Smaller APK. Faster feed sync.", "Full Changelog: https://example.org/compare/v1.1...v1.2"), popup.texts());
        ((Function0) popup.get("onDismissRequest")).invoke();
        // Calling the popup's onDismissRequest and recomposing removes the popup.
        c.recomposeAll();
        assertTrue(c.root.all("Popup").isEmpty());
    }

    @Test
    public void otherKindsCallTheirTargets() {
        // The first ScreenLambda argument selects what is rendered; the model kinds pass their
        // model through to the node unchanged.
        assertEquals(Arrays.asList("\u041d\u043e\u0432\u043e\u0441\u0442\u0438 \u0437\u0430\u043a\u043e\u043d\u0447\u0438\u043b\u0438\u0441\u044c"), compose(new ScreenLambda((byte) 0, 0, null, EmptyModifier.INSTANCE)).texts());
        assertTrue(compose(new ScreenLambda((byte) 1, 0, new ParagraphBlock("\u0410\u0431\u0437\u0430\u0446", false), null)).dump().contains("\u0410\u0431\u0437\u0430\u0446"));
        Object[] models = {new PanelModel() {}, new RowModel() {}, new TileModel() {}, new SectionModel() {}};
        String[] kinds = {"Panel", "Row", "Tile", "Section"};
        byte[] kindBytes = {2, 5, 6, 9};
        for (int i = 0; i < 4; i++) {
            UiNode node = compose(new ScreenLambda(kindBytes[i], 0, models[i], EmptyModifier.INSTANCE)).all(kinds[i]).get(0);
            assertEquals(models[i], node.get("model"));
        }
        int[] selected = {-1};
        Function1 onSelect = index -> {
            selected[0] = (Integer) index;
            return Unit.INSTANCE;
        };
        // Clicking the Indexed node reports index 2 to onSelect.
        compose(new ScreenLambda(2, onSelect, EmptyModifier.INSTANCE, 0)).all("Indexed").get(0).click();
        assertEquals(2, selected[0]);
    }

    @Test
    public void releaseCheckThenDownloadFollowsTheBytes() throws Exception {
        // {{base}} in the JSON url ends up as the server address, as the check below shows.
        Files.write(tmp.newFile("update.json").toPath(), "//\n{\"version\": \"1.10\", \"notes\": \"n\", \"url\": \"{{base}}/a.apk\"}".getBytes());
        Files.write(tmp.newFile("a.apk").toPath(), ("//\n" + "x".repeat(20000)).getBytes());
        NewsServer server = new NewsServer(tmp.getRoot()).start();
        System.setProperty("news.baseUrl", server.url());
        // 1.10 counts as newer than 1.9, which holds numerically but not as text; an equal version
        // yields null.
        assertEquals(server.url() + "/a.apk", UpdateRepository.check("1.9").url);
        assertNull(UpdateRepository.check("1.10"));
        List<String> seen = new ArrayList<>();
        Function1 onState = s -> {
            seen.add(s instanceof Downloading ? "" + ((Downloading) s).progress : s instanceof DownloadFailed ? ((DownloadFailed) s).message : "ready");
            return Unit.INSTANCE;
        };
        File file = new File(tmp.getRoot(), "dl");
        UpdateRepository.download(server.url() + "/a.apk", file, onState);
        // Three or more 8 KB reads: 0, fractions up to 1, then ready.
        assertTrue(seen.size() >= 5);
        assertEquals(Arrays.asList("0.0", "1.0", "ready"), Arrays.asList(seen.get(0), seen.get(seen.size() - 2), seen.get(seen.size() - 1)));
        // The saved file has 20000 bytes, so the leading // line of a.apk is not kept.
        assertEquals(20000, file.length());
        seen.clear();
        // A missing file reports 0.0 first and then the HTTP 404 message.
        UpdateRepository.download(server.url() + "/b.apk", file, onState);
        assertEquals(Arrays.asList("0.0", "HTTP 404"), seen);
        server.stop();
    }
}
