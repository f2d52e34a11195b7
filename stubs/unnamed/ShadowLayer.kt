// Stands in for the pull-to-refresh indicator's graphicsLayer block: it follows the pull and casts a
// shadow once pulled or refreshing.
package unnamed

import androidx.compose.ui.graphics.GraphicsLayerScope

class ShadowLayer(
    @JvmField val state: PullToRefreshState,
    @JvmField val refreshing: Boolean,
    @JvmField val threshold: Float,
    @JvmField val elevation: Float,
    shape: Shape,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        val fraction = state.distanceFraction
        scope.translationY = fraction * threshold * scope.density - scope.size.height
        scope.shadowElevation = if (fraction > 0f || refreshing) elevation * scope.density else 0f
        scope.clip = true
    }
}
