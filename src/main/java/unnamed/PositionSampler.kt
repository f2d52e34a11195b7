package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculateCentroidSize
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.math.abs

/**
 * Waits for one gesture. Calls onTransform only after the summed pan or zoom passes touchSlop. A press that stays under it counts as a tap and may pair with the previous tap.
 */
internal suspend fun AwaitPointerEventScope.samplePositions(
    touchSlop: Float,
    onTransform: (Offset, Offset, Float) -> Unit,
    lastTap: MutableState<Offset?>,
    lastTapTime: MutableLongState,
    doubleTapTimeoutMillis: Long,
    onDoubleTap: (Offset) -> Unit,
) {
    var needTrigger = false
    var totalVectorSum = Offset.Zero
    var totalScaleProduct = 1f
    val down = awaitFirstDown(requireUnconsumed = false)

    do {
        val event = awaitPointerEvent(PointerEventPass.Main)
        val anyConsumed = event.changes.any { it.isConsumed }
        if (!anyConsumed) {
            val zoom = event.calculateZoom()
            val pan = event.calculatePan()

            if (!needTrigger) {
                totalScaleProduct *= zoom
                totalVectorSum += pan

                // Zoom effect is the centroid spread times how far the accumulated zoom is from 1.
                // For example, spread 100 and zoom 1.2 gives 20, compared against touchSlop.
                val scaleEffect = event.calculateCentroidSize(useCurrent = false) *
                        abs(1f - totalScaleProduct)
                val vectorEffect = totalVectorSum.getDistance()

                // Once set, needTrigger stays true, and the accumulation above stops for the rest
                // of the gesture.
                if (scaleEffect > touchSlop || vectorEffect > touchSlop) {
                    needTrigger = true
                }
            }

            if (needTrigger) {
                val effectivePosition = event.calculateCentroid(useCurrent = false)
                // Skips calls where nothing moved, so onTransform only sees real pan or
                // zoom.
                if (zoom != 1f || pan != Offset.Zero) {
                    onTransform(effectivePosition, pan, zoom)
                }
                // Consumes moved pointers so other handlers leave the gesture alone. The loop ends
                // once any change arrives already consumed.
                event.changes.forEach { item ->
                    if (item.positionChanged()) {
                        item.consume()
                    }
                }
            }
        }
    } while (!anyConsumed && event.changes.any { it.pressed })

    if (!needTrigger) {
        val currentTime = System.currentTimeMillis()
        val lastPosition = lastTap.value
        // A second tap pairs with the recorded one only when it falls within
        // doubleTapTimeoutMillis and within four touch slops of distance.
        if (lastPosition != null && currentTime - lastTapTime.value <= doubleTapTimeoutMillis) {
            val displacement = down.position - lastPosition
            if (displacement.getDistance() <= touchSlop * 4f) {
                onDoubleTap(down.position)
                // Clearing the record stops a third tap from pairing with the second one.
                lastTapTime.value = 0L
                lastTap.value = null
            } else {
                lastTapTime.value = currentTime
                lastTap.value = down.position
            }
        } else {
            lastTapTime.value = currentTime
            lastTap.value = down.position
        }
    }
}
