/*
 * Places one draggable EqualizerPointView per EqualizerFrequency value in equal-width columns and
 * draws the EqualizerCurveView curve over those children. Points get new gains in two ways.
 * Dragging clears the preset and sets a gain kept within minY..maxY. setEqualizerPreset and
 * setEqualizerUIData replace uiData and animate every point from its current y toward the y of its
 * target gain. When the curve view reports a change, the points' data is copied back into uiData
 * and sent through PointListener.onDataChanged. minY and maxY are set only in onLayout, so
 * gain-to-position mapping needs a layout first.
 */
package fm.awa.liverpool.ui.equalizer.controller

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import app.equalizer.ui.point.EqualizerPointView
import app.ui.util.dpToPx
import equalizer.curve.EqualizerCurveView
import fm.awa.data.equalizer.dto.EqualizerFrequency
import fm.awa.data.equalizer.dto.EqualizerPoint
import fm.awa.data.equalizer.dto.EqualizerPreset
import fm.awa.data.equalizer.dto.EqualizerUIData

@Suppress("MemberVisibilityCanBePrivate")
class EqualizerControllerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface PointListener {
        fun onPointPressed(point: EqualizerPoint)
        fun onPointMoved(point: EqualizerPoint)
        fun onPointReleased(point: EqualizerPoint)
        fun onDataChanged(data: EqualizerUIData)
    }

    /**
     * expanded turns curve fill on or off, and heightDp becomes the point size in pixels in
     * setMode.
     */
    enum class Mode(val expanded: Boolean, val heightDp: Int) {
        MINI(false, 7),
        NORMAL(true, 10);
    }

    /**
     * Shares one ValueAnimator across runs; setTargets must come before startAnimation because the
     * update listener reads those fields on each frame.
     */
    private inner class LocationAnimator {

        private var targetPoints = listOf<EqualizerPoint>()
        private var startLocationYs = listOf<Float>()
        private var requireCallback = false

        /**
         * Lazy because updateListener is declared below; an eager initializer would run before
         * that property is set.
         */
        private val animator by lazy {
            ValueAnimator.ofFloat(0.0f, 1.0f).apply {
                duration = 400L
                interpolator = DecelerateInterpolator()
                addUpdateListener(updateListener)
            }
        }

        fun setTargets(equalizerPoints: List<EqualizerPoint>, lastLocationYs: List<Float>, requireCallback: Boolean) {
            targetPoints = equalizerPoints
            startLocationYs = lastLocationYs
            this.requireCallback = requireCallback
        }

        fun startAnimation() = animator.start()

        // Moves each point from its last location toward the location of its target gain
        private val updateListener = ValueAnimator.AnimatorUpdateListener { animation ->
            val progress = animation.animatedValue as Float

            targetPoints.forEachIndexed { index, point ->
                points.getOrNull(index)?.let {
                    val targetY = point.getLocationYFromGain(minY, maxY)
                    // Reached only for indices that have a point view, and startLocationYs holds
                    // one entry per view, so the index stays in range.
                    val sourceY = startLocationYs[index]
                    // Linear blend: from 100 toward 40 at progress 0.5 gives 100 + (40 - 100) *
                    // 0.5 = 70.
                    val locationY = sourceY + (targetY - sourceY) * progress
                    it.updateGain(locationY, minY, maxY)
                    it.invalidate()
                }
            }

            // Presets pass true here, and external UI data passes false.
            curveView.scheduleCurveUpdate(requireCallback)

            invalidate()
        }
    }

    private val points = mutableListOf<EqualizerPointView>()

    private var minY = 0.0f
    private var maxY = 0.0f

    private var equalizerEnabled = false

    private var listener: PointListener? = null

    /**
     * Replaced wholesale by the setters below, but mutated in place by drags and by the curve
     * listener.
     */
    private var uiData = EqualizerUIData()

    private val locationAnimator = LocationAnimator()

    private val curveChangeListener = object : EqualizerCurveView.CurveChangeListener {
        override fun onChange() {
            // Rebuilt from the views so uiData matches what is on screen.
            uiData.equalizerPoints = points.map { it.equalizerPoint }
            listener?.onDataChanged(uiData)
        }
    }

    /**
     * Never added as a child; it draws only when dispatchDraw calls drawCurve.
     */
    private val curveView = EqualizerCurveView(context).apply {
        setListener(curveChangeListener)
    }

    private val pointListener = object : EqualizerPointView.TouchListener {

        override fun onPointDown(view: EqualizerPointView, event: MotionEvent) {
            listener?.onPointPressed(view.equalizerPoint)
        }

        override fun onPointUp(view: EqualizerPointView, event: MotionEvent) {
            listener?.onPointReleased(view.equalizerPoint)
        }

        override fun onPointMoved(view: EqualizerPointView, event: MotionEvent) {
            // With no listener set, drags are ignored and the point does not move.
            if (listener == null) return

            // A hand edit no longer matches any preset.
            uiData.preset = null

            val halfHeight = view.height / 2.0f
            // Turns the touch y, taken in the point's own coordinates, into parent coordinates
            // centred on the finger: location.y 100, event.y 30, height 20 gives 120.
            val locationY = view.location.y + event.y - halfHeight
            // Keep the dragged point inside the vertical range
            var newY = minY.coerceAtLeast(locationY)
            // With maxY 300, a locationY of 350 becomes 300.
            newY = maxY.coerceAtMost(newY)
            view.updateGain(newY, minY, maxY)

            listener?.onPointMoved(view.equalizerPoint)

            curveView.scheduleCurveUpdate(true)
            view.requestLayout()
        }

        override fun onPointCancel(view: EqualizerPointView, event: MotionEvent) {
            // A cancelled gesture is reported as a release, so every press gets a closing
            // callback.
            onPointUp(view, event)
        }
    }

    init {
        // Views are added in enum order, and the animator pairs uiData.equalizerPoints with them
        // by index.
        EqualizerFrequency.values().forEach {
            EqualizerPointView(context).apply {
                setListener(pointListener)
                // Copies the controller's flag, which is still false at construction time.
                this.equalizerEnabled = this@EqualizerControllerView.equalizerEnabled
                points.add(this)
                addView(this)
            }
        }
        curveView.setPoints(points)
    }

    fun animatePoints(isRequireCallback: Boolean) {
        if (points.isEmpty()) {
            return
        }
        // Start positions come from the views, so an animation interrupted partway resumes from
        // where the points are.
        val from = points.map { it.location.y }
        locationAnimator.setTargets(uiData.equalizerPoints, from, isRequireCallback)
        locationAnimator.startAnimation()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Geometry is recomputed only when the bounds change.
        if (!changed) return

        val h = bottom - top
        val w = right - left
        minY = 0f
        maxY = h.toFloat()

        curveView.setGradient(minY, maxY)

        val pointY = h.toFloat() / 2.0f
        // With a width of 1000 and 10 points, each column is 100 wide and the x centres are 50,
        // 150, and so on up to 950.
        val eachWidth = w.toFloat() / points.size
        points.forEachIndexed { index, point ->
            point.moveTo(eachWidth * index + eachWidth / 2.0f, pointY)
        }

        val firstData = points.first().equalizerPoint
        val lastData = points.last().equalizerPoint
        // The valid area runs horizontally from the first to the last point centre and vertically
        // over the full height.
        uiData.validArea.set(firstData.location.x, minY, lastData.location.x, h.toFloat())
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Drawn after the children, so the curve lies over the points.
        if (points.isEmpty()) return
        curveView.drawCurve(canvas, equalizerEnabled)
    }

    override fun isNestedScrollingEnabled(): Boolean = true

    fun setEqualizerEnabled(isEqualizerEnabled: Boolean) {
        equalizerEnabled = isEqualizerEnabled
        points.forEach {
            it.equalizerEnabled = isEqualizerEnabled
            it.invalidate()
        }
        invalidate()
    }

    fun setEqualizerPreset(equalizerPreset: EqualizerPreset) {
        val validArea = uiData.validArea.copy()
        // The points are copied, so uiData does not hold the preset's own list.
        val equalizerPoints = equalizerPreset.points.map { it.copy() }
        uiData = EqualizerUIData(equalizerPoints, validArea, equalizerPreset)
        animatePoints(true)
    }

    fun setEqualizerUIData(equalizerUIData: EqualizerUIData?) {
        // Ignores null and data equal to the current value, so repeated pushes do not restart the
        // animation; deepCopy keeps the caller's object separate from uiData.
        if (equalizerUIData != null && equalizerUIData != uiData) {
            uiData = equalizerUIData.deepCopy()
            // Passes false, so this curve update is scheduled without the callback flag that
            // presets use.
            animatePoints(false)
        }
    }

    fun setListener(listener: PointListener) {
        this.listener = listener
    }

    fun setMode(mode: Mode?) {
        if (mode == null) return
        curveView.setFillEnabled(mode.expanded)
        points.forEach {
            it.setPointSize(context.dpToPx(mode.heightDp).toInt())
        }
    }
}
