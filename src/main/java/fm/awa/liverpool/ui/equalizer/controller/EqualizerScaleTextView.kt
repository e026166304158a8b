/*
 * Writes one frequency label per EqualizerFrequency value, each centred on the same column centres
 * that EqualizerScaleLineView uses for its lines when both views have the same width. Labels are
 * looked up through each frequency's labelResId on every draw.
 */
package fm.awa.liverpool.ui.equalizer.controller

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import app.equalizer.ui.point.labelResId
import fm.awa.data.equalizer.dto.EqualizerFrequency
import fm.awa.liverpool.R

class EqualizerScaleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(
        context,
        attrs,
        defStyleAttr
    ) {

    private val textPaint: Paint

    init {
        textPaint = Paint().apply {
            style = Paint.Style.FILL
            textSize = resources.getDimension(R.dimen.font_size_12)
            color = ContextCompat.getColor(context, R.color.thin_gray)
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val freqs = EqualizerFrequency.values()
        val startX = 0f
        val startY = 0f
        val endX = width.toFloat()
        val endY = height.toFloat()
        // Each column is an equal share of the width, so label spacing follows the number of
        // frequencies.
        val lengthX = (endX - startX) / freqs.size

        freqs.forEachIndexed { index, freq ->
            val label = context.getString(freq.labelResId)
            // The baseline is (height + text line height) / 2, so a 40px view with 16px text puts
            // it at y 28, close to centring the text vertically.
            canvas.drawText(
                label,
                startX + lengthX * index + lengthX / 2 - textPaint.measureText(label) / 2f,
                (endY - startY + textPaint.fontMetrics.run { descent - ascent }) / 2,
                textPaint
            )
        }
    }
}
