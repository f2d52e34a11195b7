/*
 * Captures ArticleRoute's arguments and, when invoked with a composer, calls ArticleRoute again
 * with them. The second invoke argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restarts NewsArticleScreens.ArticleRoute with its captured arguments.
 */
public final class RouteRecompose extends Lambda implements Function2 {
    public final ItemRef itemRef;
    public final Function0 onBack;
    public final Function1 onLinkClick;
    public final Modifier modifier;
    public final int changed;

    public RouteRecompose(ItemRef itemRef, Function0 onBack, Function1 onLinkClick, Modifier modifier, int changed) {
        super(2);
        this.itemRef = itemRef;
        this.onBack = onBack;
        this.onLinkClick = onLinkClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Bit 1 is set on the captured flags before they go through updateChangedFlags.
        NewsArticleScreens.ArticleRoute(itemRef, onBack, onLinkClick, modifier, (Composer) composer, RenderSupport.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
