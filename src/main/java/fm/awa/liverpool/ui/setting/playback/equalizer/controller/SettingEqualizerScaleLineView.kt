/*
 * Draws a faint background grid for the equalizer. It has one vertical line per EqualizerFrequency
 * value at the centre of equal-width columns and one horizontal line through the middle. The
 * spacing uses the same formula as the controller's point layout, so when both views have the same
 * size each line sits under a point.
 */
package fm.awa.liverpool.ui.setting.playback.equalizer.controller

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import fm.awa.data.equalizer.dto.EqualizerFrequency
import fm.awa.liverpool.R

internal class SettingEqualizerScaleLineView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val path = Path()
    private val paint: Paint

    init {
        paint = Paint().apply {
            style = Paint.Style.STROKE
            // Converts 1 dp to pixels, so at a density of 3 the stroke is 3 px.
            strokeWidth = 1f * resources.displayMetrics.density // 1dp
            color = ContextCompat.getColor(context, R.color.white_opa10)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()

        // 縦線
        val count: Int = EqualizerFrequency.values().count()
        val viewMinX = 0f
        val viewMaxX = width.toFloat()
        val viewMinY = 0f
        val viewMaxY = height.toFloat()

        // Example: width 1000 with 10 values gives 100, so the lines fall at x = 50, 150, ...,
        // 950.
        val intervalX = (viewMaxX - viewMinX) / count

        EqualizerFrequency.values().forEachIndexed { index, _ ->
            val x = viewMinX + intervalX * index + intervalX / 2
            path.moveTo(x, viewMinY)
            path.lineTo(x, viewMaxY)
        }

        // 横線
        val y = (viewMaxY - viewMinY) / 2
        path.moveTo(viewMinX, y)
        path.lineTo(viewMaxX, y)

        // All lines go into one path and are drawn in a single call.
        canvas.drawPath(path, paint)
    }
}
