/*
 * Resizes a view during an animation: each frame's interpolated integer becomes the target view's
 * layout height, and the params are reassigned so the view lays out again at that size.
 */
package app.artist.transition

import android.animation.IntEvaluator
import android.view.View
import kotlin.TypeCastException

class HeightEvaluator(private val targetView: View) : IntEvaluator() {
    override fun evaluate(fraction: Float, startValue: Int?, endValue: Int?): Int? {
        val height = super.evaluate(fraction, startValue, endValue) ?: return null

        val params = targetView.layoutParams
                ?: throw TypeCastException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")

        params.height = height
        targetView.layoutParams = params

        return height
    }
}
