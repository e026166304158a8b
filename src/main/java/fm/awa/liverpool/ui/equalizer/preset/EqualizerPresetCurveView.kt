/*
 * Draws an equalizer preset as a smooth curve over a light grid, on top of whatever children the
 * frame holds. setEqualizerPoints stores the points and waits for the next layout. Once the view
 * has a size, the inset bounds are set, each point gets an x spread evenly across the bounds and a
 * y from its gain, and Bezier control points are computed from those locations. dispatchDraw then
 * strokes the grid and joins each pair of neighbouring points with one cubic segment. The points
 * list, both paths and the bounds are reused on every draw.
 */
package fm.awa.liverpool.ui.equalizer.preset

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.obmelio.android.exoplayer.BezierCurve
import fm.awa.data.equalizer.dto.EqualizerPoint
import fm.awa.liverpool.R

class EqualizerPresetCurveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * One density-independent pixel in pixels, used as the stroke width of both paints.
     */
    private val density = 1 * resources.displayMetrics.density

    /**
     * Holds the same EqualizerPoint objects the caller passed in, so the locations and control
     * points written by layoutPoints and computeControlPoints land on the caller's objects.
     */
    private var points: MutableList<EqualizerPoint> = mutableListOf()

    private val path = Path()

    private val gridPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = ContextCompat.getColor(context, R.color.light_gray)
        isAntiAlias = true
    }

    private val curvePath = Path()

    private val curvePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = ContextCompat.getColor(context, R.color.white)
        isAntiAlias = true
    }

    private val insetX = resources.getDimension(R.dimen.margin_12)
    private val insetY = resources.getDimension(R.dimen.margin_12)

    /**
     * Drawing area: the view's size shrunk by insetX on the left and right and by insetY on the
     * top and bottom. It is set only in the layout listener.
     */
    private val bounds = RectF()

    private val bezierCurve: BezierCurve = BezierCurve()

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first, so the grid and curve appear over them.
        super.dispatchDraw(canvas)

        if (points.isEmpty()) return

        // Grid
        path.reset()
        // Both paths are reused, so they are cleared before rebuilding; otherwise each draw would
        // add onto the last one.
        curvePath.reset()

        val midY = bounds.top + bounds.height() / 2

        path.moveTo(bounds.left, midY)
        path.lineTo(bounds.left + bounds.width(), midY)

        // i runs from 0 to 3, giving four vertical lines. With a bounds width of 300 they sit at
        // left, left + 100, left + 200 and left + 300, the last one on the right edge.
        val step = bounds.width() / 3
        val start = 0
        val end = 3
        for (i in start..end) {
            val midX = bounds.left + (i * step)
            path.moveTo(midX, bounds.top)
            path.lineTo(midX, bounds.bottom)
        }

        canvas.drawPath(path, gridPaint)

        // Curve
        for (i in 0 until points.size - 1) {
            val current = points[i]
            val next = points[i + 1]

            val locO = current.location
            val locT = next.location
            val cpT = current.cp1
            val cpO = current.cp2

            curvePath.moveTo(locO.x, locO.y)
            curvePath.cubicTo(cpT.x, cpT.y, cpO.x, cpO.y, locT.x, locT.y)
        }

        canvas.drawPath(curvePath, curvePaint)
    }

    private fun layoutPoints() {
        val start = bounds.left
        val top = bounds.top
        val bottom = bounds.bottom

        // Spaces points evenly from the left edge to the right edge. With a width of 300 and four
        // points, step is 100 and x runs left, left + 100, left + 200, left + 300.
        val step = bounds.width() / (points.size - 1)

        points.forEachIndexed { i, point ->
            point.setLocation(start + (i * step), point.getLocationYFromGain(top, bottom))
        }
    }

    private fun computeControlPoints() {
        if (points.isEmpty()) return

        val count = points.size

        // The input is the locations written by layoutPoints, so this must run after it.
        val nodes = points.map { it.location.toPointF() }.toTypedArray()

        val firstControlPoints = arrayOfNulls<PointF>(count)
        val secondControlPoints = arrayOfNulls<PointF>(count)

        bezierCurve.generateBezieCurve(nodes, firstControlPoints, secondControlPoints)

        for (i in 0 until count) {
            val point = points.getOrNull(i) ?: continue

            val cp1 = firstControlPoints[i]
            // A null entry leaves the control point the point already had.
            if (cp1 != null) {
                point.cp1 = cp1
            }

            val cp2 = secondControlPoints[i]
            if (cp2 != null) {
                point.cp2 = cp2
            }
        }
    }

    fun setEqualizerPoints(equalizerPoints: List<EqualizerPoint>?) {
        points.clear()

        // With null, the list stays empty and no layout listener is added, so later draws skip the
        // grid and curve.
        if (equalizerPoints == null) return

        points.addAll(equalizerPoints)

        // One-shot listener: it removes itself on the first layout change, so the work runs once
        // per call, after the view has a width and height. The requestLayout below triggers that
        // pass.
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)

                bounds.set(insetX, insetY, width - insetX, height - insetY)

                // Locations must be set before the control points, since the control points are
                // computed from them. invalidate then redraws with the new values.
                layoutPoints()
                computeControlPoints()

                invalidate()
            }
        })

        requestLayout()
    }
}
