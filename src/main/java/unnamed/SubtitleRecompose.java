/*
 * A recomposition callback that stores every argument of one ArticleSubtitle call and replays them
 * whenever the runtime invokes it with a composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restarts NewsArticleScreens.ArticleSubtitle with its captured arguments and defaults.
 */
public final class SubtitleRecompose extends Lambda implements Function2 {
    public final ItemRef itemRef;
    public final String rubric;
    public final Modifier modifier;
    public final long metaColor;
    public final long titleColor;
    /**
     * Bit flags of the original call, kept so the replay gets the same change and default masks.
     */
    public final int changed;
    public final int defaults;

    public SubtitleRecompose(ItemRef itemRef, String rubric, Modifier modifier, long metaColor, long titleColor, int changed, int defaults) {
        // Arity 2 matches invoke's composer and flags arguments.
        super(2);
        this.itemRef = itemRef;
        this.rubric = rubric;
        this.modifier = modifier;
        this.metaColor = metaColor;
        this.titleColor = titleColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // changed | 1 sets the lowest bit before RenderSupport adjusts the flags; the second
        // invoke argument is not read.
        NewsArticleScreens.ArticleSubtitle(itemRef, rubric, modifier, metaColor, titleColor, (Composer) composer, RenderSupport.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
