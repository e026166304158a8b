/*
 * Draws a crosshair of guide lines through the selected equalizer point, with a caption above the
 * vertical line and the point's formatted gain near the top. Drawing happens in dispatchDraw after
 * the children are drawn, so the lines sit on top of them. setEqualizerPoint and
 * clearEqualizerPoint swap the point and call invalidate, which schedules a redraw.
 */
package fm.awa.liverpool.ui.equalizer.controller

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.equalizer.ui.point.formatGainLabel
import fm.awa.data.equalizer.dto.EqualizerPoint
import fm.awa.liverpool.R

class EqualizerExtensionLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(
        context,
        attrs,
        defStyleAttr
    ) {

    private val path = Path()

    private val linePaint: Paint
    private val textPaint: Paint

    /**
     * Caption text is read once when the view is built.
     */
    private val label: String
    /**
     * Null means nothing is drawn beyond the children.
     */
    private var selectedPoint: EqualizerPoint? = null
    private val labelMargin: Int
    /**
     * Vertical shift in pixels applied to the point's coordinates, taken from this view's styled
     * attributes and 0 when unset.
     */
    private val lineOffset: Int

    init {
        linePaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
            color = ContextCompat.getColor(context, R.color.thin_gray)
            isAntiAlias = true
        }

        label = context.getString(R.string.setting_equalizer_label_control_gain)
        textPaint = Paint().apply {
            style = Paint.Style.FILL
            textSize = context.resources.getDimension(R.dimen.font_size_12)
            color = ContextCompat.getColor(context, R.color.thin_gray)
            isAntiAlias = true
        }

        labelMargin = context.resources.getDimensionPixelSize(R.dimen.margin_4)

        val ta = context.obtainStyledAttributes(attrs, R.styleable.EqualizerExtensionLineView)
        // The line offset is the first attribute of the styleable
        lineOffset = ta.getDimensionPixelSize(0, 0)
        ta.recycle()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        path.reset()
        // Example: with the point at (100, 50) and lineOffset 20, the horizontal line runs across
        // the full width at y 70, and the vertical line starts at x 100, y 20.
        selectedPoint?.let {
            path.moveTo(0f, it.location.y + lineOffset)
            path.lineTo(canvas.width.toFloat(), it.location.y + lineOffset)

            path.moveTo(it.location.x, lineOffset.toFloat())
            // The end of the vertical line adds this view's own y position to the canvas height.
            path.lineTo(it.location.x, y + canvas.height)
            canvas.drawPath(path, linePaint)

            // The caption is centred on the point's x, and its baseline sits labelMargin pixels
            // above the top of the vertical line.
            canvas.drawText(
                label, it.location.x - textPaint.measureText(label) / 2f,
                lineOffset - labelMargin.toFloat(), textPaint
            )

            val gainLabel = it.formatGainLabel()
            // A baseline of descent minus ascent puts one full text line of space above the gain
            // label at the top of the view.
            canvas.drawText(
                gainLabel,
                it.location.x - textPaint.measureText(gainLabel) / 2f,
                textPaint.fontMetrics.run { descent - ascent },
                textPaint
            )
        }
    }

    fun clearEqualizerPoint() {
        selectedPoint = null
        invalidate()
    }

    fun setEqualizerPoint(equalizerPoint: EqualizerPoint) {
        selectedPoint = equalizerPoint
        invalidate()
    }
}
