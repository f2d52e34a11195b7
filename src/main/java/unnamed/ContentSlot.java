/*
 * Captures the arguments for a top-bar slot render as a two-argument function. When it is invoked
 * with a composer and a change value, it passes the stored title, modifier, icon, actions, height,
 * insets, colors and defaults to SlotRenderer.render.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentSlot extends Lambda implements Function2 {
    public final Slot title;
    public final ModifierChain modifier;
    public final Slot navigationIcon;
    public final Slot actions;
    public final float expandedHeight;
    public final TopBarInsets windowInsets;
    public final SlotColors colors;
    public final short defaults;

    public ContentSlot(Slot title, ModifierChain modifier, Slot navigationIcon, Slot actions, float expandedHeight,
            TopBarInsets windowInsets, SlotColors colors, int changed, int defaults) {
        // Arity 2 matches the composer and change arguments that invoke takes.
        super(2);
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.expandedHeight = expandedHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        // Defaults are kept as a short and passed on unchanged; the changed value given to the
        // constructor is not stored.
        this.defaults = (short) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer handle = (Composer) composer;
        ((Number) changed).intValue();
        // The key comes from a fixed constant on every call rather than from the incoming change
        // value.
        int key = ChangeFlags.key(3463);
        SlotRenderer.render(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors, handle, key,
                defaults);
        return Unit.INSTANCE;
    }
}
