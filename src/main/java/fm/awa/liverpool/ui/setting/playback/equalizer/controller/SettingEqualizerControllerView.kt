/*
 * Draws and edits the equalizer curve, with one draggable point view per EqualizerFrequency value,
 * laid out in evenly spaced columns and drawn over by an EqualizerDrawer. uiData is the state the
 * curve shows. Drag events from either the point views or the drawer write the moved point back
 * into it at the view's index. The listener sees moves, presses and releases, and after a drawer
 * release it also gets the whole uiData. New data or a preset moves the views vertically through
 * PositionAnimator, either snapping or easing from their current y over 200 ms, so index i of
 * pointViews must line up with index i of uiData.equalizerPoints.
 */
package fm.awa.liverpool.ui.setting.playback.equalizer.controller

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.util.AttributeSet
import android.widget.FrameLayout
import app.module.core.feature.settings.audio.equalizer.drawer.EqualizerDrawer
import app.equalizer.ui.point.EqualizerPointView
import fm.awa.data.equalizer.dto.EqualizerFrequency
import fm.awa.data.equalizer.dto.EqualizerPoint
import fm.awa.data.equalizer.dto.EqualizerPreset
import fm.awa.data.equalizer.dto.EqualizerUIData

class SettingEqualizerControllerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Moves each point view to its target y, which the drawer converts to screen y. Only
     * animatedFraction is read, not the animator's own values. setTargets must be called before
     * start, and lastLocationYs must have an entry for each target point.
     */
    private inner class PositionAnimator {
        private var equalizerPoints = listOf<EqualizerPoint>()
        private var lastLocationYs = listOf<Float>()
        private var animate: Boolean = false
        private val animator: ValueAnimator by lazy {
            ValueAnimator.ofFloat(1f, 2f)
                .setDuration(200)
                .apply {
                    addUpdateListener(updateListener)
                }
        }
        private val updateListener = ValueAnimator.AnimatorUpdateListener { valueAnimator ->
            val frameProgress = when (valueAnimator.animatedFraction) {
                // A fraction of 0 or 1 counts as full progress, so the first and last frames put
                // the point on its target. Example: last y 100, target 300 and fraction 0.5 give
                // 100 + 200 * 0.5 = 200.
                0f, 1f -> 1f ; else -> valueAnimator.animatedFraction
            }
            equalizerPoints.forEachIndexed { index, equalizerPoint ->
                val newLocation = if(animate) {
                    PointF(
                            pointViews[index].location.x,
                            lastLocationYs[index] + (pointController.convertScreenLocationY(equalizerPoint.center.y) - lastLocationYs[index]) * frameProgress
                    )
                } else {
                    PointF(
                            pointViews[index].location.x,
                            pointController.convertScreenLocationY(equalizerPoint.center.y)
                    )
                }
                pointViews[index].setLocation(newLocation.x, newLocation.y)
            }
            // After the views move, the drawer refreshes its point locations and the view is
            // redrawn so the curve follows.
            pointController.updatePointLocation()
            invalidate()
        }

        fun start() {
            animator.start()
        }

        fun setTargets(equalizerPoints: List<EqualizerPoint>, lastLocationYs: List<Float>, animate: Boolean) {
            this.equalizerPoints = equalizerPoints
            this.lastLocationYs = lastLocationYs
            this.animate = animate
        }
    }

    interface EqualizerPointListener {
        fun onUIDataChanged(uiData: EqualizerUIData)
        fun onPointMoved(point: EqualizerPoint)
        fun onPointPressed(point: EqualizerPoint)
        fun onPointReleased(point: EqualizerPoint)
    }

    private var listener: EqualizerPointListener? = null
    /**
     * Order follows EqualizerFrequency.values(), and a view's index is used to write its point
     * back into uiData.
     */
    private val pointViews = mutableListOf<EqualizerPointView>()
    private var equalizerEnabled: Boolean = false
    private val positionAnimator = PositionAnimator()
    private var minLocationY: Float = 0f
    private var maxLocationY: Float = 0f
    private var uiData: EqualizerUIData = EqualizerUIData()

    private val controllerListener = object: EqualizerDrawer.DrawerListener {
        override fun onPointPressed(view: EqualizerPointView) {
            listener?.onPointPressed( view.equalizerPoint )
        }

        override fun onPointMoved(view: EqualizerPointView) {
            // indexOf finds the view's slot, which is the matching frequency's slot in
            // equalizerPoints.
            uiData.equalizerPoints[pointViews.indexOf(view)] = view.equalizerPoint
            listener?.onPointMoved( view.equalizerPoint )
        }

        override fun onPointReleased(view: EqualizerPointView) {
            // On release, the points are animated toward uiData again, and the full data is
            // reported before the release itself.
            pointViews.forEach { animatePoints(true) }
            listener?.onUIDataChanged( uiData )
            listener?.onPointReleased( view.equalizerPoint )
        }
    }

    /**
     * The drawer gets its listener at construction, before init hands it the point views.
     */
    private val pointController = EqualizerDrawer(context).also {
        it.setListener(controllerListener)
    }

    private val pointListener = object: EqualizerPointView.PointListener {
        override fun onPointMoved(view: EqualizerPointView) {
            uiData.equalizerPoints[pointViews.indexOf(view)] = view.equalizerPoint
            listener?.onPointMoved( view.equalizerPoint )
        }

        override fun onPointPressed(view: EqualizerPointView) {
            listener?.onPointPressed( view.equalizerPoint )
        }

        override fun onPointReleased(view: EqualizerPointView) {
            // Unlike the drawer's release, this path does not report uiData.
            listener?.onPointReleased( view.equalizerPoint )
        }
    }

    init {
        // New views start with equalizerEnabled, which is still false at this point.
        EqualizerFrequency.values().forEach {
            val pointView = EqualizerPointView(context).apply {
                setListener(pointListener)
                setEqualizerEnabled(equalizerEnabled)
            }
            pointViews.add(pointView)
            addView(pointView)
        }
        pointController.setPointViews(pointViews)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Children are drawn first and the drawer then paints over them. With no point views
        // nothing extra is drawn.
        pointViews.takeIf { it.isNotEmpty() } ?: return
        pointController.draw(canvas, equalizerEnabled)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Runs only on a size or position change. Each point is reset to the vertical middle of
        // its column, and the drag range becomes the full height. Example: width 1000 and 10
        // points give an interval of 100, so x = 50, 150, ..., 950. A height of 600 puts the
        // points at y = 300 with a range of 0 to 600.
        if (changed) {
            val horizontalLineY = (bottom - top) / 2f
            val viewWidth = (right - left).toFloat()
            val interval = viewWidth / pointViews.size

            minLocationY = 0f
            maxLocationY = (bottom - top).toFloat()
            pointController.setRange(minLocationY, maxLocationY)

            pointViews.forEachIndexed { index, pointView ->
                pointView.setLocation(
                        interval * index + interval / 2f,
                        horizontalLineY
                )
            }
            // 有効範囲=最低〜最大音域まで
            uiData.validArea.set(
                    pointViews.first().equalizerPoint.location.x,
                    minLocationY,
                    pointViews.last().equalizerPoint.location.x,
                    (bottom - top).toFloat()
            )
        }
    }

    /**
     * Stores the flag for dispatchDraw, pushes it to every point view, and redraws each of them
     * and this view.
     */
    fun setEqualizerEnabled(isEqualizerEnabled: Boolean) {
        equalizerEnabled = isEqualizerEnabled
        pointViews.forEach {
            it.setEqualizerEnabled(isEqualizerEnabled)
            it.invalidate()
        }
        this.invalidate()
    }

    fun setEqualizerPreset(equalizerPreset: EqualizerPreset) {
        // Replaces the points and preset on a copy of uiData, then eases the views to the new
        // points.
        uiData = uiData.copy(
            equalizerPoints = equalizerPreset.points,
            preset = equalizerPreset
        )
        animatePoints(true)
    }


    fun setEqualizerUIData(equalizerUIData: EqualizerUIData?) {
        equalizerUIData ?: return
        // Data equal to the current uiData is ignored, so pushing the same state again does not
        // restart the animator. Otherwise a copy is stored and the points snap without easing.
        if(equalizerUIData == uiData) {
            return
        }
        uiData = equalizerUIData.copy()
        animatePoints(false)
    }

    fun animatePoints(animate: Boolean) {
        // Before init fills pointViews there is nothing to move. Each view's start y is captured
        // here, before the animator changes it.
        pointViews.takeIf { it.isEmpty().not() } ?: return
        positionAnimator.setTargets(uiData.equalizerPoints, pointViews.mapTo(mutableListOf()) { it.location.y }, animate)
        positionAnimator.start()
    }

    fun setListener(listener: EqualizerPointListener) {
        this.listener = listener
    }

    companion object
}
