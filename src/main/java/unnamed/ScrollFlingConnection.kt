/*
 * Nested-scroll connection that turns leftover upward drag into a shared pull offset. On release
 * it either animates that offset to a stop point and fires the fling callback, or springs it back
 * to zero. onPostScroll grows the offset, onPreScroll pays it back from downward drags before the
 * child scrolls, and onPreFling picks the outcome. isFlingRunning is set during the scripted
 * animation and makes onPreScroll consume nothing.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.min

/**
 * 滚动分发类
 * 专注于处理滚动事件和自定义 fling 效果
 */
class ScrollFlingConnection(
    private val offsetState: OffsetHolder,
    private val isFlingRunning: MutableState<Boolean>,
    private val canFling: MutableState<Boolean>,

    private val nextArticle: MutableState<NewsArticle?>,
    private val containerHeight: AnchorHolder,
    private val stripHeightPx: Float,
    private val endStripShown: State<Float>,

    private val flingThreshold: Float,
    private val onFling: MutableState<(NewsArticle) -> Unit>
): NestedScrollConnection {
    /**
     * 在滚动过程中，消耗额外的垂直滚动距离并更新偏移量。
     *
     * @param consumed 已经消耗的滚动量，使用 [Offset] 表示。
     * @param available 剩余可供分配的滚动量，使用 [Offset] 表示。
     * @param source 滚动来源。
     * @return 用此函数消耗的剩余滚动量，使用 [Offset] 表示。
     */
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        // Takes only the upward (negative y) drag the child could not use, and only while canFling
        // is true.
        if (source == NestedScrollSource.Drag && available.y < 0f && canFling.value) {
            // Subtracting a negative y grows the offset at half the finger distance, so
            // available.y of -40 adds 20.
            offsetState.value -= available.y * 0.5f
            return Offset(0f, available.y)
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // With no pull offset there is nothing to settle, so all velocity is left for the child.
        if (offsetState.value <= 0f) return Velocity.Zero
        val articleToSync = nextArticle.value

        // 计算理论到达顶部的停靠点
        val targetStop = containerHeight.value - (endStripShown.value * stripHeightPx)

        // 判定阈值与有效性
        val shouldFling = offsetState.value >= flingThreshold &&
                canFling.value &&
                articleToSync != null &&
                targetStop > 0f

        if (shouldFling) {
            isFlingRunning.value = true
            val startValue = offsetState.value
            // 初始化动画组件
            var startTime = 0L
            var frameCount = 0
            // The offset moves linearly over 400 ms of frame time, counted from the first frame's
            // timestamp; 200 ms in puts it halfway to targetStop.
            var duration = 400f
            // 计算偏移距离
            val displacement = targetStop - startValue
            do {
                var finished = false
                withFrameNanos { frameTimeNanos ->
                    if (startTime == 0L) startTime = frameTimeNanos
                    frameCount++
                    val progress = ((frameTimeNanos - startTime) / 1_000_000f / duration).coerceIn(0f, 1f)
                    offsetState.value = startValue + displacement * progress
                    if (progress >= 1f) finished = true
                }
            } while (!finished)
            // Runs only after the offset has reached targetStop; returning all velocity keeps the
            // child from flinging.
            onFling.value(articleToSync)
            return available
        }
        // 不触发 Fling 时将偏移量回弹到 0
        animate(offsetState.value, 0f) { value, _ ->
            offsetState.value = value
        }
        return available
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // 非 fling 动画期间，拖动时先用偏移量抵消正向滚动
        val canConsume = !isFlingRunning.value && source == NestedScrollSource.Drag && available.y > 0f
        if (!canConsume) return Offset.Zero
        // Clamping to the current offset keeps it from going negative: offset 30 and a drag of 50
        // consume 30, leaving 20 for the child.
        val consumeY = min(available.y, offsetState.value)
        if (consumeY <= 0f) return Offset.Zero
        offsetState.value -= consumeY
        return Offset(0f, consumeY)
    }
}
