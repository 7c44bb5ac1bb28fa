package zoom

import android.content.Context
import android.view.GestureDetector
import android.view.ViewConfiguration
import gesture.ScaleGestureAdapter
import listeners.ZoomListener

class ZoomGestureHandler(context: Context, listener: ZoomListener) {
    val listener = listener
    /**
     * Spans at or below this doubled touch slop, in pixels, keep the factor at 1.
     */
    val minSpan = ViewConfiguration.get(context).scaledTouchSlop * 2
    val detector = GestureDetector(context, ScaleGestureAdapter(this, 2))

    var pointerCount = 0
    var lastFocusX = 0f
    var lastFocusY = 0f
    val enabled = true
    val scalingEnabled = true
    var scaling = false
    var baseSpan = 0f
    var span = 0f
    var spanDelta = 0f
    var reverseDirection = false

    // While pointers are down the factor moves by half the relative span change,
    // but stays at 1 as long as the base span is within the doubled touch slop.
    val scaleFactor: Float
        get() {
            // With no pointers down the plain span ratio is returned, or 1 when the base span is
            // not positive.
            return if (hasActivePointers()) {
                // reverseDirection swaps which span change counts as scaling in.
                val scaleIn = reverseDirection && span < baseSpan || !reverseDirection && span > baseSpan
                // Span 150 against base 100 gives 0.25, so 1.25 when scaling in.
                val scaleFactor = Math.abs(1 - span / baseSpan) * 0.5f
                when {
                  baseSpan <= minSpan   -> 1f
                  scaleIn               -> 1f + scaleFactor
                  else                  -> 1f - scaleFactor
                }
            } else if (baseSpan > 0f) span / baseSpan else 1f
        }

    fun hasActivePointers() = (pointerCount != 0)
}
