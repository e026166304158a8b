/*
 * Draws one text label per EqualizerFrequency value in a single row, splitting the view width into
 * equal columns in enum order and centring each label horizontally in its column, with its
 * baseline set relative to the view's vertical middle.
 */
package fm.awa.liverpool.ui.setting.playback.equalizer.controller

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import fm.awa.data.equalizer.dto.EqualizerFrequency
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.setting.playback.equalizer.graph.labelOf

class SettingEqualizerScaleTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * One paint is shared by every label: filled, anti-aliased text at the 12 font-size dimension
     * in the thin gray colour.
     */
    private val paint = Paint().apply {
        style = Paint.Style.FILL
        textSize = resources.getDimension(R.dimen.font_size_12)
        color = ContextCompat.getColor(context, R.color.thin_gray)

        isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val frequencies = EqualizerFrequency.values()
        drawText(canvas, frequencies)
    }

    private fun drawText(canvas: Canvas, frequencies: Array<EqualizerFrequency>) {
        val paddingLeft: Float = 0f
        val paddingRight: Float = 0f
        val w = width - paddingLeft - paddingRight
        // Column width per label; for example a 300 px wide view with 10 frequencies gives 30 px
        // columns.
        val dW = w / frequencies.size

        val paddingTop: Float = 0f
        val paddingBottom: Float = 0f
        val h = height - paddingTop - paddingBottom

        var left = paddingLeft
        val top = paddingTop

        frequencies.forEach {
            // テキストの幅と高さ
            val text = context.getString(it.labelOf())
            // The label's own width is measured each time so that labels of different lengths are
            // centred individually.
            val textWidth: Float = paint.measureText(text)
            val textMetrics = paint.getFontMetrics()
            val textHeight: Float = textMetrics.descent - textMetrics.ascent

            // テキスト描画位置
            val x: Float = left + dW / 2 - textWidth / 2
            // The baseline goes half of the font's ascent-to-descent height below the vertical
            // middle of the view.
            val y: Float = top + h / 2 + textHeight / 2

            canvas.drawText(text, x, y, paint)

            // Advance by one column; x is computed from the column start, so a label's width never
            // shifts the labels that follow it.
            left += dW
        }
    }

}
