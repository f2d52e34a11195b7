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
 * Waits for one gesture. Calls onEffectTriggered only after the summed pan or zoom passes
 * flingThreshold. A press that stays under it counts as a tap and may pair with the previous tap.
 */
internal suspend fun AwaitPointerEventScope.samplePositions(
    flingThreshold: Float,
    onEffectTriggered: (Offset, Offset, Float) -> Unit,
    lastRecordedPosition: MutableState<Offset?>,
    lastRecordTime: MutableLongState,
    recordDurationMs: Long,
    position_displacement: (Offset) -> Unit,
) {
    var needTrigger = false
    var totalVectorSum = Offset.Zero
    var totalScaleProduct = 1f
    val clickedItem = awaitFirstDown(requireUnconsumed = false)

    do {
        val targetScale = awaitPointerEvent(PointerEventPass.Main)
        val isActive = targetScale.changes.any { it.isConsumed }
        if (!isActive) {
            val horizontalScale = targetScale.calculateZoom()
            val deltaVector = targetScale.calculatePan()

            if (!needTrigger) {
                totalScaleProduct *= horizontalScale
                totalVectorSum += deltaVector

                // Zoom effect is the centroid spread times how far the accumulated zoom is from 1.
                // For example, spread 100 and zoom 1.2 gives 20, compared against flingThreshold.
                val scaleEffect = targetScale.calculateCentroidSize(useCurrent = false) *
                        abs(1f - totalScaleProduct)
                val vectorEffect = totalVectorSum.getDistance()

                // Once set, needTrigger stays true, and the accumulation above stops for the rest
                // of the gesture.
                if (scaleEffect > flingThreshold || vectorEffect > flingThreshold) {
                    needTrigger = true
                }
            }

            if (needTrigger) {
                val effectivePosition = targetScale.calculateCentroid(useCurrent = false)
                // Skips calls where nothing moved, so onEffectTriggered only sees real pan or
                // zoom.
                if (horizontalScale != 1f || deltaVector != Offset.Zero) {
                    onEffectTriggered(effectivePosition, deltaVector, horizontalScale)
                }
                // Consumes moved pointers so other handlers leave the gesture alone. The loop ends
                // once any change arrives already consumed.
                targetScale.changes.forEach { item ->
                    if (item.positionChanged()) {
                        item.consume()
                    }
                }
            }
        }
    } while (!isActive && targetScale.changes.any { it.pressed })

    if (!needTrigger) {
        val currentTime = System.currentTimeMillis()
        val lastPosition = lastRecordedPosition.value
        // A second tap pairs with the recorded one only when it falls within recordDurationMs and
        // within four thresholds of distance.
        if (lastPosition != null && currentTime - lastRecordTime.value <= recordDurationMs) {
            val displacement = clickedItem.position - lastPosition
            if (displacement.getDistance() <= flingThreshold * 4f) {
                position_displacement(clickedItem.position)
                // Clearing the record stops a third tap from pairing with the second one.
                lastRecordTime.value = 0L
                lastRecordedPosition.value = null
            } else {
                lastRecordTime.value = currentTime
                lastRecordedPosition.value = clickedItem.position
            }
        } else {
            lastRecordTime.value = currentTime
            lastRecordedPosition.value = clickedItem.position
        }
    }
}
