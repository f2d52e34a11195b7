// Stands in for the padding layout's placement lambda: the child at an absolute offset.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OffsetPlacement extends Lambda implements Function1 {
    public final MeasuredItem child;
    public final int x;
    public final int y;

    public OffsetPlacement(MeasuredItem child, int x, int y, byte kind) {
        super(1);
        this.child = child;
        this.x = x;
        this.y = y;
    }

    @Override
    public Object invoke(Object arg) {
        ((PlacementContext) arg).place(child, SharedUtils.packInts(x, y));
        return Unit.INSTANCE;
    }
}
