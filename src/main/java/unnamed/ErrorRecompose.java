/*
 * Restart lambda for the error view: it calls ErrorState again with the captured message and
 * modifier.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restarts NewsArticleScreens.ErrorState; kind 0 is the only kind.
 */
public final class ErrorRecompose extends Lambda implements Function2 {
    public final String message;
    public final Modifier modifier;
    public final int changed;

    /**
     * kind is accepted but not stored.
     */
    public ErrorRecompose(String message, Modifier modifier, int changed, byte kind) {
        super(2);
        this.message = message;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // changed | 1 marks the restart as forced before the flags are updated.
        NewsArticleScreens.ErrorState(message, modifier, (Composer) composer, RenderSupport.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
