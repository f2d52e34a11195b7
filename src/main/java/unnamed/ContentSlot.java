package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A two-argument composable lambda that captures the slot arguments and forwards them to
 * SlotRenderer.render.
 */
public final class ContentSlot extends Lambda implements Function2 {
    public final Slot modifier;
    public final ModifierChain interactionSource;
    public final Slot leading;
    public final Slot trailing;
    public final float strokeWidth;
    public final OutlineShape shape;
    public final SlotColors colors;
    public final short flags;

    public ContentSlot(Slot modifier, ModifierChain interactionSource, Slot leading, Slot trailing, float strokeWidth,
            OutlineShape shape, SlotColors colors, int changed, int flags) {
        // The arity is 2: a composer and a change mask.
        super(2);
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.leading = leading;
        this.trailing = trailing;
        this.strokeWidth = strokeWidth;
        this.shape = shape;
        this.colors = colors;
        // Flags are kept as a short and passed on unchanged; the changed value given to the
        // constructor is not stored.
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer handle = (Composer) composer;
        ((Number) changed).intValue();
        int key = ChangeFlags.key(3463);
        short flags = this.flags;
        SlotRenderer.render(modifier, interactionSource, leading, trailing, strokeWidth, shape, colors, handle, key,
                flags);
        return Unit.INSTANCE;
    }
}
