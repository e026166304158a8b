/*
 * Draws a translucent dark layer over the whole view, leaving a rounded-rect hole at the given
 * bounds, with a white 1dp outline around that hole. setParam stores the bounds, and updatePaths
 * turns them into two paths. The paths are rebuilt on each size change, and on each setParam call
 * made while the view is visible. onDraw fills the first path and strokes the second, and draws
 * nothing until both exist.
 */
package fm.awa.liverpool.ui.player.alert

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.util.dpToPx
import fm.awa.liverpool.R

class FreeHighlightPlaybackBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface Bounds {
        val left: Int
        val top: Int
        val right: Int
        val bottom: Int
    }

    private val cornerRadius = context.dpToPx(4)

    private val fillPaint = Paint().also {
        it.color = ContextCompat.getColor(context, R.color.black_opa80)
    }

    private val strokePaint = Paint().also {
        it.style = Paint.Style.STROKE
        it.strokeWidth = context.dpToPx(1)
        it.color = Color.WHITE
    }

    /**
     * Stays null until setParam. While it is null, updatePaths leaves the existing paths as they
     * are.
     */
    private var param: FreeHighlightPlaybackAlertView.Param? = null

    var clipPath: Path? = null

    var strokePath: Path? = null

    /**
     * For example, left 10, top 20, right 110 and bottom 60 give a 100 by 40 rect in view
     * coordinates.
     */
    fun Bounds.toRectF(): RectF = RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())

    private fun updatePaths(width: Int, height: Int) {
        param?.let { param ->
            // The inner rounded rect runs the other way, cutting a hole around the highlighted area
            val path = Path()
            path.reset()
            // The path uses the default winding fill. The clockwise outer rect and the
            // counter-clockwise inner rect cancel to zero winding inside the hole, so the hole
            // stays unfilled.
            path.addRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), Path.Direction.CW)
            path.addRoundRect(param.toRectF(), cornerRadius, cornerRadius, Path.Direction.CCW)
            this.clipPath = path

            this.strokePath = Path().also {
                it.reset()
                it.addRoundRect(param.toRectF(), cornerRadius, cornerRadius, Path.Direction.CW)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Before any non-null param has been applied, both paths are null and only the superclass
        // drawing happens.
        val clipPath = this.clipPath ?: return
        val strokePath = this.strokePath ?: return

        canvas.drawPath(clipPath, fillPaint)
        canvas.drawPath(strokePath, strokePaint)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        updatePaths(width, height)
    }

    fun setParam(param: FreeHighlightPlaybackAlertView.Param?) {
        this.param = param

        // While the view is not visible, only the bounds are stored. The paths are rebuilt at the
        // next onSizeChanged.
        if (this.visibility == VISIBLE) {
            updatePaths(width, height)
            invalidate()
        }
    }
}
