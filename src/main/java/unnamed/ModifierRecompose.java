/*
 * Holds a placeholder's modifier, its changed flags and a kind byte. When invoked with a composer,
 * it calls the matching placeholder again with them, and the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restarts a placeholder: kind 0 TextPlaceholder, 1 LeadPlaceholder, 2 LoadingPlaceholder.
 */
public final class ModifierRecompose extends Lambda implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final byte kind;

    public ModifierRecompose(Modifier modifier, int changed, byte kind) {
        super(2);
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Bit 1 is set on the captured flags before they are updated, whatever the kind.
        int updated = RenderSupport.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                NewsArticleScreens.TextPlaceholder(modifier, (Composer) composer, updated);
                break;
            case 1:
                NewsArticleScreens.LeadPlaceholder(modifier, (Composer) composer, updated);
                break;
            // Every kind other than 0 or 1 ends up here, not just 2.
            default:
                NewsArticleScreens.LoadingPlaceholder(modifier, (Composer) composer, updated);
                break;
        }
        return Unit.INSTANCE;
    }
}
