// Stands in for material3 pull-to-refresh: a PullToRefreshState and its Modifier.pullToRefresh, recorded as a
// "pullToRefresh" element that a run fires with the pulled distance (a fraction of the threshold) to pull and release.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PullToRefresh implements PullToRefreshState {
    private float distanceFraction;

    @Override
    public float getDistanceFraction() {
        return distanceFraction;
    }

    /** Past the threshold a release calls onRefresh, unless a refresh is running; then the pull springs back. */
    public Modifier modifier(Modifier m, boolean isRefreshing, Function0 onRefresh) {
        return m.then(new ModifierElement("pullToRefresh", (Function1) fraction -> {
            distanceFraction = (Float) fraction;
            if (distanceFraction >= 1f && !isRefreshing) {
                onRefresh.invoke();
            }
            distanceFraction = 0f;
            return Unit.INSTANCE;
        }));
    }
}
