/*
 * Builds a RecyclerView smooth scroller that stops when the target row's center sits a fixed 64dp
 * below the top of the list. The speed is chosen per scroll: slow in smooth mode, otherwise the
 * LinearSmoothScroller default.
 */
package app.lyrics.card

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import app.ui.util.dpToPx

object CenterSmoothScrollerFactory {
    fun createSmoothScroller(context: Context, smoothMode: Boolean): LinearSmoothScroller {
        return CenterSmoothScroller(context, smoothMode)
    }

    private class CenterSmoothScroller(
        context: Context,
        private val smoothMode: Boolean
    ) : LinearSmoothScroller(context) {
        companion object {
            private const val offsetAmountDp = 64
        }

        /**
         * The offset is converted to pixels once, when the scroller is created.
         */
        private val offsetAmountPx: Int = context.dpToPx(offsetAmountDp).toInt()

        // Moves the view's center to the box start plus a fixed offset
        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // snapPreference is ignored. Example: boxStart 0, offset 128px, view from 200 to 300
            // (center 250) gives dt = 128 - 250 = -122.
            return (boxStart + offsetAmountPx) - (viewStart + (viewEnd - viewStart) / 2)
        }

        // In smooth mode scrolls slower than the default speed
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return if (smoothMode) {
                // This is milliseconds per pixel, so a larger value scrolls slower. At 320 dpi it
                // is about 1.56 ms per pixel.
                500f / displayMetrics.densityDpi
            } else {
                super.calculateSpeedPerPixel(displayMetrics)
            }
        }
    }
}
