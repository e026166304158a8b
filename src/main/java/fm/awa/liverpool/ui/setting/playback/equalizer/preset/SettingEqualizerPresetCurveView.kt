/*
 * Draws an equalizer preset as a smooth curve over a light grid, inside bounds inset from the view
 * edges by a 12 margin on every side. Each assignment of equalizerPoints registers a
 * PresetCurvePreDrawListener with this view, its tree observer and the new list. layoutPoints
 * spreads the points evenly across the bounds and places each one vertically from its gain, and
 * updateControlPoints computes cubic Bézier control points from those locations. dispatchDraw
 * paints the grid and the curve on top of any children, using the stored locations and control
 * points.
 */
package fm.awa.liverpool.ui.setting.playback.equalizer.preset

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.obmelio.android.exoplayer.BezierCurve
import fm.awa.data.equalizer.dto.EqualizerPoint
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.setting.playback.equalizer.panel.PresetCurvePreDrawListener

class SettingEqualizerPresetCurveView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
    }

    /**
     * Stroke width of one density-independent pixel, shared by the grid and curve paints.
     */
    private val strokeWidth = 1 * resources.displayMetrics.density

    var equalizerPoints: List<EqualizerPoint> = ArrayList()
        set(value) {
            field = value
            with(viewTreeObserver) {
                // A new pre-draw listener is added on every assignment, given both this view and
                // its view tree observer along with the new list.
                addOnPreDrawListener(PresetCurvePreDrawListener(this@SettingEqualizerPresetCurveView, this, this@SettingEqualizerPresetCurveView, value))
            }
        }

    private val gridPath = Path()

    private val gridPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = this@SettingEqualizerPresetCurveView.strokeWidth
        color = ContextCompat.getColor(context, R.color.light_gray)

        isAntiAlias = true
    }

    private val curvePath = Path()

    private val curvePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = this@SettingEqualizerPresetCurveView.strokeWidth
        color = ContextCompat.getColor(context, R.color.white)

        isAntiAlias = true
    }

    private val horizontalMargin = resources.getDimension(R.dimen.margin_12)
    private val verticalMargin = resources.getDimension(R.dimen.margin_12)
    private val bounds = RectF()
    /**
     * Exposed publicly; only generateBezieCurve is called on it here.
     */
    val bezierCurve = BezierCurve()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The drawing area is the view shrunk by the margins; for example a 324 x 200 view with 12
        // px margins gives bounds from (12, 12) to (312, 188).
        bounds.set(horizontalMargin, verticalMargin, w - horizontalMargin, h - verticalMargin)
    }

    fun layoutPoints() {
        val left = bounds.left
        val top = bounds.top
        val bottom = bounds.bottom
        val w = bounds.width()
        // Even horizontal spacing between neighbouring points; with bounds 300 wide and 5 points,
        // dX is 75 and the points land at left + 0, 75, 150, 225 and 300.
        val dX = w / (equalizerPoints.size - 1)

        equalizerPoints.forEachIndexed { i, point ->
            point.setLocation(left + i * dX, point.getLocationYFromGain(top, bottom))
        }
    }

    fun updateControlPoints() {
        if (equalizerPoints.isEmpty()) return
        val size = equalizerPoints.size
        // The point locations are the knots the curve must pass through, in list order.
        val knots = equalizerPoints.map { it.location.toPointF() }.toTypedArray()
        val firstControlPoints = arrayOfNulls<PointF>(size)
        val secondControlPoints = arrayOfNulls<PointF>(size)

        // Both control-point arrays start full of nulls and are passed to generateBezieCurve
        // together with the knots.
        bezierCurve.generateBezieCurve(knots, firstControlPoints, secondControlPoints)

        for (i in 0 until size) {
            equalizerPoints.getOrNull(i)?.apply {
                // A slot left null keeps the point's existing cp1 or cp2 instead of overwriting
                // it.
                firstControlPoints[i]?.let { cp1 = it }
                secondControlPoints[i]?.let { cp2 = it }
            }
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Drawing after super.dispatchDraw puts the grid and curve above any child views.
        super.dispatchDraw(canvas)

        // With no points there is nothing to draw, so not even the grid appears.
        if (equalizerPoints.isEmpty()) return

        gridPath.reset()
        curvePath.reset()

        val outerLeft = bounds.left
        val outerWidth = bounds.width()

        val outerTop = bounds.top
        val outerHeight = bounds.height()

        // horizontally centered line
        val horizontalLineLeft = outerLeft
        val horizontalLineTop = outerTop + outerHeight / 2
        val horizontalLineRight = horizontalLineLeft + outerWidth

        gridPath.apply {
            moveTo(horizontalLineLeft, horizontalLineTop)
            lineTo(horizontalLineRight, horizontalLineTop)
        }

        // 4 vertical lines
        val verticalLineLeft = outerLeft
        val verticalLineTop = outerTop
        val verticalLineBottom = bounds.bottom
        // Four lines with three equal gaps; at a bounds width of 300 they fall at left + 0, 100,
        // 200 and 300, covering both edges.
        val dX = outerWidth / 3

        for (i in 0 until 4) {
            val x = verticalLineLeft + i * dX

            gridPath.apply {
                moveTo(x, verticalLineTop)
                lineTo(x, verticalLineBottom)
            }
        }

        canvas.drawPath(gridPath, gridPaint)

        // One segment for each pair of neighbouring points, so n points give n - 1 cubic segments.
        for (i in 0 until equalizerPoints.size - 1) {
            val left = equalizerPoints[i]
            val right = equalizerPoints[i + 1]

            val leftLocation = left.location
            val rightLocation = right.location

            // Both control points of a segment are taken from its left point, so the last point's
            // cp1 and cp2 are never read.
            val leftCp1 = left.cp1
            val leftCp2 = left.cp2

            curvePath.apply {
                // Each segment starts its own subpath at the left point; consecutive segments
                // still join because each one ends at the next point.
                moveTo(leftLocation.x, leftLocation.y)

                cubicTo(
                        leftCp1.x,
                        leftCp1.y,
                        leftCp2.x,
                        leftCp2.y,
                        rightLocation.x,
                        rightLocation.y
                )
            }
        }

        canvas.drawPath(curvePath, curvePaint)
    }

}
