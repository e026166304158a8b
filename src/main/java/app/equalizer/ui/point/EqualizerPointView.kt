/*
 * A touchable circular handle for one equalizer point. It holds its EqualizerPoint data and
 * forwards raw touch events to a TouchListener, which decides how the point moves. The listener
 * calls moveTo or updateGain, which update the stored point first and then translate the view so
 * its center sits on that point. Centering needs the measured size, so onLayout repeats it once
 * width and height are known. The view is the drawn dot plus padding on each side, and the dot is
 * painted in an enabled or a disabled paint.
 */
package app.equalizer.ui.point

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import fm.awa.data.equalizer.dto.EqualizerPoint
import fm.awa.liverpool.R

class EqualizerPointView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    val equalizerPoint = EqualizerPoint()
    private val padding: Int
    private var pointSize: Int

    private val enabledPaint: Paint
    private val disabledPaint: Paint

    interface TouchListener {
        fun onPointMoved(view: EqualizerPointView, event: MotionEvent)
        fun onPointDown(view: EqualizerPointView, event: MotionEvent)
        fun onPointUp(view: EqualizerPointView, event: MotionEvent)
        fun onPointCancel(view: EqualizerPointView, event: MotionEvent)
    }

    private var listener: TouchListener? = null

    fun setListener(listener: TouchListener) {
        this.listener = listener
    }

    /**
     * Every event is consumed, including unhandled actions such as extra pointers, so the view
     * keeps receiving the rest of the gesture after ACTION_DOWN.
     */
    private fun handleTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> listener?.onPointDown(this, event)
            MotionEvent.ACTION_UP -> listener?.onPointUp(this, event)
            MotionEvent.ACTION_CANCEL -> listener?.onPointCancel(this, event)
            MotionEvent.ACTION_MOVE -> listener?.onPointMoved(this, event)
        }
        return true
    }

    /**
     * Sets x and y so the view's center lands on the given point. width / 2 is integer division,
     * so width 48 and centerX 100 give x 76.
     */
    private fun centerView(centerX: Float, centerY: Float) {
        x = centerX - width / 2
        y = centerY - height / 2
    }

    fun moveTo(centerX: Float, centerY: Float) {
        equalizerPoint.setLocation(centerX, centerY)
        centerView(centerX, centerY)
    }

    /**
     * Only the vertical position changes, and the gain is recomputed from the new y against the
     * axis gain range.
     */
    fun updateGain(centerY: Float, yAxisMinGain: Float, yAxisMaxGain: Float) {
        equalizerPoint.setLocation(equalizerPoint.location.x, centerY)
        equalizerPoint.setGainFromLocationY(centerY, yAxisMinGain, yAxisMaxGain)
        centerView(equalizerPoint.location.x, equalizerPoint.location.y)
        invalidate()
    }

    /**
     * Reassigning layoutParams requests a new layout, and the padding on each side stays as extra
     * touch area around the dot.
     */
    fun setPointSize(size: Int) {
        pointSize = size
        layoutParams = layoutParams.apply {
            width = padding * 2 + pointSize
            height = padding * 2 + pointSize
        }
        invalidate()
    }

    var equalizerEnabled: Boolean = false

    fun setPointData(point: PointF, cp1: PointF, cp2: PointF) {
        equalizerPoint.setLocation(point)
        equalizerPoint.cp1 = cp1
        equalizerPoint.cp2 = cp2
    }

    val location: PointF
        get() = equalizerPoint.location.toPointF()

    init {
        pointSize = context.resources.getDimensionPixelSize(R.dimen.setting_equalizer_point)
        padding = context.resources.getDimensionPixelSize(R.dimen.padding_12)

        enabledPaint = Paint().apply {
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, fm.awa.common.R.color.white)
            isAntiAlias = true
        }

        // The copy constructor keeps the fill style and anti-aliasing, so only the color differs.
        disabledPaint = Paint(enabledPaint).apply {
            color = ContextCompat.getColor(context, fm.awa.common.R.color.gray_666)
        }

        layoutParams = ViewGroup.LayoutParams(pointSize + padding * 2, pointSize + padding * 2)
        background = ContextCompat.getDrawable(context, fm.awa.common.R.drawable.background_transparent_circle)

        setOnTouchListener(this::handleTouch)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val paint = if (equalizerEnabled) {
            enabledPaint
        } else {
            disabledPaint
        }

        canvas.drawCircle(canvas.width / 2f, canvas.height / 2f, pointSize / 2f, paint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        centerView(equalizerPoint.location.x, equalizerPoint.location.y)
    }
}
