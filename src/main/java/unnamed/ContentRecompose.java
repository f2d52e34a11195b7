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
    public final ItemRef itemRef;
    public final PageState pageState;
    public final Function0 onBack;
    public final ItemRef nextItem;
    public final Function1 onLinkClick;
    public final Function1 onRelatedClick;
    public final Modifier modifier;
    public final int changed;

    public ContentRecompose(ItemRef itemRef, PageState pageState, Function0 onBack, ItemRef nextItem, Function1 onLinkClick, Function1 onRelatedClick, Modifier modifier, int changed) {
        super(2);
        this.itemRef = itemRef;
        this.pageState = pageState;
        this.onBack = onBack;
        this.nextItem = nextItem;
        this.onLinkClick = onLinkClick;
        this.onRelatedClick = onRelatedClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        NewsArticleScreens.ArticleContent(itemRef, pageState, onBack, nextItem, onLinkClick, onRelatedClick, modifier, (Composer) composer, RenderSupport.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
