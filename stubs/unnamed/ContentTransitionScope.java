// Stands in for AnimatedContentTransitionScopeImpl: the measured size of each target state.
package unnamed;

import androidx.collection.MutableScatterMap;

public final class ContentTransitionScope {
    public final MutableScatterMap targetSizeMap = new MutableScatterMap(0);
}
