// Stands in for the indicator's Crossfade content: a spinner while refreshing, else an arrow that follows the pull.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class RefreshIndicatorContent extends Lambda implements Function3 {
    public final long color;
    public final PullToRefreshState state;

    public RefreshIndicatorContent(long color, PullToRefreshState state) {
        super(3);
        this.color = color;
        this.state = state;
    }

    @Override
    public Object invoke(Object target, Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((Boolean) target) {
            Nodes.leaf(c, -1829131165, "Spinner", EmptyModifier.INSTANCE, null, "color", color);
        } else {
            Function0 progress = () -> state.getDistanceFraction();
            Nodes.leaf(c, -1828826317, "Arrow", EmptyModifier.INSTANCE, null, "color", color, "progress", progress);
        }
        return Unit.INSTANCE;
    }
}
