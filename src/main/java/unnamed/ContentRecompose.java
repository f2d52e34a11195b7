/*
 * Recompose-scope lambda: when Compose restarts the ArticleContent group, it calls ArticleContent
 * again with the arguments captured at the last composition.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restarts NewsArticleScreens.ArticleContent with its captured arguments.
 */
public final class ContentRecompose extends Lambda implements Function2 {
    /**
     * The fields hold every argument of the call, because the restart has to repeat that call with
     * the same values.
     */
    public final ItemRef itemRef;
    public final PageState pageState;
    public final Function0 onReachEnd;
    public final ItemRef nextItem;
    public final Function1 onLinkClick;
    public final Function1 onNext;
    public final Modifier modifier;
    public final int changed;

    public ContentRecompose(ItemRef itemRef, PageState pageState, Function0 onReachEnd, ItemRef nextItem, Function1 onLinkClick, Function1 onNext, Modifier modifier, int changed) {
        super(2);
        this.itemRef = itemRef;
        this.pageState = pageState;
        this.onReachEnd = onReachEnd;
        this.nextItem = nextItem;
        this.onLinkClick = onLinkClick;
        this.onNext = onNext;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The incoming flags are ignored. changed | 1 sets the lowest bit, which Compose uses to
        // force the restarted call instead of skipping it.
        NewsArticleScreens.ArticleContent(itemRef, pageState, onReachEnd, nextItem, onLinkClick, onNext, modifier, (Composer) composer, RenderSupport.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
