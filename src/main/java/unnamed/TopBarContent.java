/*
 * A composable body that opens one full-width layout node filled with barColor, emits a row of
 * clickable text actions into it, and closes it. Each action captures fields set at construction:
 * bookmark reads the page result when clicked, share and browser build intents from the current
 * item, and the banner's close writes false to bannerVisible. Each optional section sits in its
 * own replace group, with an empty group of a different key in the else branch, so the group
 * structure follows whichever branch runs.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The article's top bar: back, bookmark, share, open in browser when only a summary exists, and
 * the summary banner with its close action.
 */
public final class TopBarContent extends Lambda implements Function2 {
    public final long barColor;
    public final Function0 onBack;
    public final boolean onlySummary;
    /**
     * Only written here, by the close action; whether the banner is drawn comes from showBanner.
     */
    public final MutableState bannerVisible;
    public final boolean bookmarked;
    public final ItemRef current;
    public final MutableState pageState;
    public final Context context;
    public final boolean showBanner;

    public TopBarContent(long barColor, Function0 onBack, boolean onlySummary, MutableState bannerVisible, boolean bookmarked, ItemRef current, MutableState pageState, Context context, boolean showBanner) {
        super(2);
        this.barColor = barColor;
        this.onBack = onBack;
        this.onlySummary = onlySummary;
        this.bannerVisible = bannerVisible;
        this.bookmarked = bookmarked;
        this.current = current;
        this.pageState = pageState;
        this.context = context;
        this.showBanner = showBanner;
    }

    /**
     * Reads the primary colour from LOCAL_COLORS on every call, so each action is drawn as
     * clickable text in the current theme colour with 12 of padding.
     */
    private static void action(String label, Function0 onClick, Composer composer) {
        long color = ((ColorScheme) composer.consume(Themes.LOCAL_COLORS)).primary;
        Texts.text(label, androidx.compose.foundation.layout.a.e(androidx.compose.foundation.a.e(EmptyModifier.INSTANCE, onClick), 12.0f), color, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.LABEL, composer, 0, 0, 65528);
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Nodes.open must be paired with the Nodes.close at the end of invoke; every action and
        // text emitted between them becomes a child of this node.
        UiNode bar = Nodes.open(composer, 2073998403, "Layout", androidx.compose.foundation.a.b(androidx.compose.foundation.layout.c.b(EmptyModifier.INSTANCE, 1.0f), barColor, SharedUtils.RECTANGLE), null);
        action("Назад", onBack, composer);
        // The label follows the bookmarked flag captured at construction; the click passes the
        // page result as read at click time, not at composition.
        action(bookmarked ? "Убрать из закладок" : "В закладки", () -> {
            SavedCopies.INSTANCE.toggle(current, ((PageState) pageState.getValue()).result);
            return Unit.INSTANCE;
        }, composer);
        action("Поделиться", () -> {
            // The shared text is the title, a newline, then the link: title "A" and link L give
            // "A\nL".
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, current.title + "\n" + current.link);
            context.startActivity(Intent.createChooser(send, null));
            return Unit.INSTANCE;
        }, composer);
        // The browser action appears only when just a summary is available, since the link is then
        // the way to the full text.
        if (onlySummary) {
            composer.startReplaceGroup(-1203716457);
            action("Открыть в браузере", () -> {
                // Opens the item's link with ACTION_VIEW, parsed as given.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(current.link)));
                return Unit.INSTANCE;
            }, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1203621544);
            composer.end(false);
        }
        // The banner text and its close action are emitted together, so close never appears
        // without the text.
        if (showBanner) {
            composer.startReplaceGroup(-1203545010);
            Texts.text("Доступно только краткое содержание", androidx.compose.foundation.layout.a.f(EmptyModifier.INSTANCE, 16.0f, 8.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 6, 0, 65532);
            action("Закрыть", () -> {
                // Only the shared state changes here; this lambda reads showBanner, not
                // bannerVisible, to decide what to draw.
                bannerVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1203302211);
            composer.end(false);
        }
        // Closes the node opened at the start of invoke.
        Nodes.close(composer);
        return Unit.INSTANCE;
    }
}
