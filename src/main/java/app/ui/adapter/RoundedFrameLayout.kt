/*
 * Clips all child drawing to a rounded rectangle. Its path is rebuilt on each size change and,
 * through setParam, when a rounding flag differs. Subclasses pick the shape through
 * isBottomRounded: false gives 16dp on every corner, and true keeps 16dp on top with 1dp bottom
 * corners.
 */
package app.ui.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.util.dpToPx
import fm.awa.common.extension.orFalse

abstract class RoundedFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface RoundedParam {
        val isRounded: Boolean
    }

    abstract val isBottomRounded: Boolean

    private val clipPath = Path()

    private val cornerRadii: FloatArray
    private val bottomCornerRadii: FloatArray

    init {
        val radius = context.dpToPx(16)
        val radius2 = context.dpToPx(1)
        // Path.addRoundRect reads these as x/y pairs for top-left, top-right, bottom-right and
        // bottom-left, so the last four values of bottomCornerRadii are the bottom corners.
        cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        bottomCornerRadii = floatArrayOf(radius, radius, radius, radius, radius2, radius2, radius2, radius2)
    }

    fun updateClipPath(w: Int, h: Int) {
        val radii = if ( isBottomRounded ) {
            bottomCornerRadii
        } else {
            cornerRadii
        }
        // Reset drops the previous rectangle, so resizing replaces the shape instead of adding
        // another.
        clipPath.reset()
        clipPath.addRoundRect(RectF(0F, 0F, w.toFloat(), h.toFloat()), radii, Path.Direction.CW)
    }

    fun <P: RoundedParam?> setParam(param: P, setParamFunc: (P) -> Unit) {
        // Evaluated before setParamFunc runs, so a non-null param's isRounded is compared with
        // isBottomRounded as it was then.
        val shouldClipUpdate = param?.let { it.isRounded != isBottomRounded }.orFalse()

        setParamFunc(param)

        if (shouldClipUpdate) {
            updateClipPath(width, height)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Save and restore keep the clip from reaching drawing that follows the children.
        val saveCount = canvas.save()
        canvas.clipPath(clipPath)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(saveCount)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateClipPath(w, h)
    }
}
