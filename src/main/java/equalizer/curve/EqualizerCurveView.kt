/*
 * Draws an equalizer response curve through a list of point views, joining each neighbouring pair
 * with a cubic Bézier segment. It can also fill the area under the curve with a vertical gradient.
 * setPoints supplies the points, and updateControlPoints asks BezierCurve for every point's two
 * control points and stores them back on the point views; drawCurve then reads locations and
 * control points to build its paths. scheduleCurveUpdate runs that recalculation in the
 * background, then notifies the listener. setPoints, drawCurve and updateControlPoints lock on the
 * instance, so a recalculation cannot interleave with a draw or a list swap.
 */
package equalizer.curve

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import app.equalizer.ui.point.EqualizerPointView
import androidx.core.content.ContextCompat
import com.obmelio.android.exoplayer.BezierCurve
import fm.awa.common.R
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import android.content.Context
import java.util.concurrent.TimeUnit

class EqualizerCurveView(context: Context) {
    private val pointList: MutableList<EqualizerPointView> = mutableListOf()
    private val bezierCurve = BezierCurve()
    private val curvePath = Path()
    private val fillPath = Path()
    private val strokePaint = Paint().apply {
        style = Paint.Style.STROKE
        // Width is two density-independent pixels; on a density 3.0 screen it is 6 px.
        strokeWidth = context.resources.displayMetrics.density * 2
        color = ContextCompat.getColor(context, R.color.white)
        isAntiAlias = true
    }
    /**
     * Copies style, width and anti-aliasing from strokePaint and changes only the colour; used to
     * draw the curve when disabled.
     */
    private val grayPaint = Paint(strokePaint).apply {
        color = ContextCompat.getColor(context, R.color.gray_666)
    }
    /**
     * Replaced by setGradient; until then it has no shader and gradientBottom stays 0, so fill
     * regions would reach down to y = 0.
     */
    private var gradientPaint = Paint()
    private var gradientTop = 0f
    private var gradientBottom = 0f
    private val gradientColors = intArrayOf(
        ContextCompat.getColor(context, R.color.white_opa40),
        ContextCompat.getColor(context, R.color.transparent),
    )

    private val disposables = CompositeDisposable()

    /**
     * Only consulted when building fillPath; the stroke is drawn either way.
     */
    private var fillEnabled = true

    fun setFillEnabled(fillEnabled: Boolean) {
        this.fillEnabled = fillEnabled
    }

    @Synchronized
    fun setPoints(points: List<EqualizerPointView>) {
        pointList.clear()
        pointList.addAll(points)
    }

    private var listener: CurveChangeListener? = null

    fun setListener(listener: CurveChangeListener) {
        this.listener = listener
    }

    interface CurveChangeListener {
        fun onChange()
    }

    fun setGradient(top: Float, bottom: Float) {
        gradientTop = top
        gradientBottom = bottom
        gradientPaint = Paint().apply {
            // Vertical gradient, since x is 0 at both ends; CLAMP extends the edge colours above
            // top and below bottom.
            shader = LinearGradient(
                0f, gradientTop,
                0f, gradientBottom,
                gradientColors, null, Shader.TileMode.CLAMP
            )
        }
    }

    @Synchronized
    fun drawCurve(canvas: Canvas, isEnabled: Boolean) {
        if (pointList.isEmpty()) {
            return
        }
        // Last segment start: n points give n - 1 segments, so with a single point the loop never
        // runs and nothing is drawn.
        val lastIndex = pointList.size - 2
        fillPath.reset()
        curvePath.reset()
        for (i in 0..lastIndex) {
            val startPointView = pointList[i]
            val endPointView = pointList[i + 1]
            val startPoint = startPointView.location
            val endPoint = endPointView.location
            // Both control points come from the segment's start point; the end point's own control
            // points shape the next segment.
            val controlPoint1 = startPointView.equalizerPoint.cp1
            val controlPoint2 = startPointView.equalizerPoint.cp2

            if (isEnabled && fillEnabled) {
                fillPath.moveTo(startPoint.x, startPoint.y)
                fillPath.cubicTo(
                    controlPoint1.x, controlPoint1.y,
                    controlPoint2.x, controlPoint2.y,
                    endPoint.x, endPoint.y
                )
                // Closes each segment into a region down to gradientBottom: for start (0, 50), end
                // (100, 30) and bottom 200 it is bounded by the curve, x = 100, y = 200 and x = 0,
                // closed implicitly when filled.
                fillPath.lineTo(endPoint.x, gradientBottom)
                fillPath.lineTo(startPoint.x, gradientBottom)
            }

            curvePath.moveTo(startPoint.x, startPoint.y)
            curvePath.cubicTo(
                controlPoint1.x, controlPoint1.y,
                controlPoint2.x, controlPoint2.y,
                endPoint.x, endPoint.y
            )
        }

        // With fill disabled, fillPath was reset and left empty, so this draws nothing.
        if (isEnabled) {
            canvas.drawPath(fillPath, gradientPaint)
        }
        canvas.drawPath(curvePath, if (isEnabled) strokePaint else grayPaint)
    }

    fun scheduleCurveUpdate(isEnabled: Boolean) {
        // Recalculation runs on the computation scheduler and completion is delayed 100 ms; delay
        // also defaults to that scheduler, so onChange is called off the main thread.
        val disposable = Completable.fromAction {
            updateControlPoints()
        }
            .subscribeOn(Schedulers.computation())
            .delay(100, TimeUnit.MILLISECONDS)
            .subscribe({
                // isEnabled is the value captured when scheduling, not the state when the delay
                // ends.
                if (isEnabled) {
                    listener?.onChange()
                }
            }, Timber::d)
        disposables.add(disposable)
    }

    @Synchronized
    fun updateControlPoints() {
        if (pointList.isEmpty()) {
            return
        }
        val pointCount = pointList.size
        val points = pointList.map { it.location }
        val cp1 = arrayOfNulls<PointF>(pointCount) // 制御点1
        val cp2 = arrayOfNulls<PointF>(pointCount) // 制御点2
        // Fills cp1 and cp2 in place, one entry per point.
        bezierCurve.generateBezieCurve(points.toTypedArray(), cp1, cp2)
        for (i in 0 until pointCount) {
            val pointData = pointList[i]
            // The !! assumes every slot was filled; a null slot throws here after earlier points
            // were already updated.
            pointData.setPointData(points[i], cp1[i]!!, cp2[i]!!)
        }
    }
}
