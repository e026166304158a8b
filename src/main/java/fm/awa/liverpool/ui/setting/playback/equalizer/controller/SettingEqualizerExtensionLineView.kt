/*
 * Draws a crosshair through one equalizer point with two text labels, or nothing when no point is
 * set. setEqualizerPoint and clearEqualizerPoint store or drop the point and request a redraw.
 * dispatchDraw rebuilds the path from the stored point on every draw. Lines and labels use a thin
 * gray color, and the point's own label comes from EqualizerPointText.
 */
package fm.awa.liverpool.ui.setting.playback.equalizer.controller

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.module.core.Styleable
import app.module.core.feature.settings.audio.equalizer.point.EqualizerPointText
import fm.awa.data.equalizer.dto.EqualizerPoint
import fm.awa.liverpool.R

internal class SettingEqualizerExtensionLineView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Reused across draws and reset each time, so lines from an earlier point do not remain.
     */
    private val path = Path()
    private val linePaint: Paint
    private val labelMargin: Int
    private val textPaint: Paint
    private val label: String
    private var point: EqualizerPoint? = null
    /**
     * Read from the view's styled attributes, and 0 when absent. It shifts the horizontal line
     * down and sets where the vertical line starts.
     */
    private val lineOffset: Int

    init {
        linePaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 2f
            color = ContextCompat.getColor(context, R.color.thin_gray)
            isAntiAlias = true
        }
        labelMargin = context.resources.getDimensionPixelSize(R.dimen.margin_4)
        label = context.getString(R.string.setting_equalizer_label_control_gain)
        textPaint = Paint().apply {
            style = Paint.Style.FILL
            textSize = context.resources.getDimension(R.dimen.font_size_12)
            color = ContextCompat.getColor(context, R.color.thin_gray)
            isAntiAlias = true
        }
        val typedArray = context.obtainStyledAttributes(attrs, Styleable.SettingEqualizerExtensionLineView)
        // index 0 of the styleable: offset of the lines
        lineOffset = typedArray.getDimensionPixelSize(0, 0)
        // The typed array must be recycled once the value has been read.
        typedArray.recycle()
    }

    fun clearEqualizerPoint() {
        point = null
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        path.reset()
        // With a point set, a horizontal line crosses the full width at the point's y plus
        // lineOffset. A vertical line runs through the point's x from lineOffset downward.
        point?.let { equalizerPoint ->
            path.moveTo(0f, equalizerPoint.location.y + lineOffset)
            path.lineTo(canvas.width.toFloat(), equalizerPoint.location.y + lineOffset)
            path.moveTo(equalizerPoint.location.x, lineOffset.toFloat())
            path.lineTo(equalizerPoint.location.x, y + canvas.height)
            canvas.drawPath(path, linePaint)

            val textWidth = textPaint.measureText(label)
            // The gain label is centred on the point's x, with its baseline labelMargin above
            // lineOffset. Example: a 40 px label at x = 200 starts at 180.
            canvas.drawText(label, equalizerPoint.location.x - textWidth / 2f, lineOffset - labelMargin.toFloat(), textPaint)

            val text = EqualizerPointText.getLabel(equalizerPoint)
            val pointTextWidth = textPaint.measureText(text)
            val fontMetrics = textPaint.fontMetrics
            // The point's own label is centred the same way, with its baseline one line height
            // (descent minus ascent) below the top.
            canvas.drawText(text, equalizerPoint.location.x  - pointTextWidth / 2f , fontMetrics.descent - fontMetrics.ascent, textPaint)
        }
    }

    fun setEqualizerPoint(point: EqualizerPoint) {
        this.point = point
        invalidate()
    }
}
