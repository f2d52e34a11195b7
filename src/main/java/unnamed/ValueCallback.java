package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 2: the measured size (packed width and height) sets the container height. Kind 3: the
 * loaded image's size (packed the same way) sets the aspect ratio. Kind 4: creates the page
 * loader of the captured item.
 */
public final class ValueCallback extends Lambda implements Function1 {
    public final Object captured;
    public final byte kind;

    public ValueCallback(Object captured, byte kind) {
        super(1);
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 2:
                ((IntHolder) captured).setInt((int) ((Long) arg).longValue());
                return Unit.INSTANCE;
            case 3: {
                long size = (Long) arg;
                int width = (int) (size >> 32);
                int height = (int) size;
                if (width > 0 && height > 0) {
                    ((FloatHolder) captured).setFloat(width / (float) height);
                }
                return Unit.INSTANCE;
            }
            default:
                return new PageLoader((ItemRef) captured);
        }
    }
}
