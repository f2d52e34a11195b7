/*
 * Content lambda for the article scaffold. It takes the scaffold padding and shows the item's
 * description above the body when the banner is on. It then renders ArticleContent for the current
 * item, with callbacks that report the end of reading to the session and switch the shown id to
 * the next item.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The article's body: the summary when only that exists, then the article, keyed by the shown id.
 */
public final class BodyContent extends Lambda implements Function3 {
    public final boolean showBanner;
    public final ItemRef current;
    public final MutableState currentId;
    public final ItemRef nextItem;
    public final Function1 onLinkClick;
    public final MutableState pageState;

    public BodyContent(boolean showBanner, ItemRef current, MutableState currentId, ItemRef nextItem, Function1 onLinkClick, MutableState pageState) {
        super(3);
        this.showBanner = showBanner;
        this.current = current;
        this.currentId = currentId;
        this.nextItem = nextItem;
        this.onLinkClick = onLinkClick;
        this.pageState = pageState;
    }

    @Override
    public final Object invoke(Object padding, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Both branches open a replace group with its own key, so the slot table stays aligned
        // when the banner appears or goes away.
        if (showBanner && current.description != null) {
            composer.startReplaceGroup(1180224611);
            Texts.text(current.description, androidx.compose.foundation.layout.a.f(EmptyModifier.INSTANCE, 16.0f, 12.0f), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 6, 0, 65532);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1180224702);
            composer.end(false);
        }
        // The session comes from the composition local, whose default factory creates a
        // ReaderSession.
        ReaderSession session = (ReaderSession) composer.consume(AppLocals.LOCAL_READER_SESSION);
        String id = current.id;
        // The group is keyed by the shown id, so the next article starts with fresh remembered state.
        composer.startReplaceGroup(id.hashCode());
        // onEnd captures this id, so finishing reports the article that was shown when the lambda
        // was built, not a later one.
        Function0 onEnd = () -> {
            session.finish(id);
            return Unit.INSTANCE;
        };
        // Setting currentId moves the screen to the next article, and the new id then changes the
        // group key above.
        Function1 onNext = next -> {
            currentId.setValue(((ItemRef) next).id);
            return Unit.INSTANCE;
        };
        // Reading pageState here makes a change to the page state recompose this body.
        NewsArticleScreens.ArticleContent(current, (PageState) pageState.getValue(), onEnd, nextItem, onLinkClick, onNext, ((PaddingValues) padding).applyTo(EmptyModifier.INSTANCE), composer, 0);
        composer.end(false);
        return Unit.INSTANCE;
    }
}
