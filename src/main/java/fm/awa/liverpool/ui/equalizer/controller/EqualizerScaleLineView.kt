/*
 * Draws a faint grid with one vertical line at the centre of each equal-width column per
 * EqualizerFrequency value, plus one horizontal line across the vertical middle. All of it goes
 * into a single Path drawn in one call.
 */
package fm.awa.liverpool.ui.equalizer.controller

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import fm.awa.data.equalizer.dto.EqualizerFrequency
import fm.awa.liverpool.R

class EqualizerScaleLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(
        context,
        attrs,
        defStyleAttr
    ) {

    private val path = Path()
    private val paint: Paint

    init {
        paint = Paint().apply {
            style = Paint.Style.STROKE
            // Multiplying by density gives a stroke of 1dp on any screen.
            strokeWidth = resources.displayMetrics.density * 1
            color = ContextCompat.getColor(context, R.color.white_opa10)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        path.reset()

        val freqs = EqualizerFrequency.values()
        val startX = 0f
        val startY = 0f
        val endX = width.toFloat()
        val endY = height.toFloat()
        // Example: a 500px width with 10 frequencies gives columns 50px wide, so the lines fall at
        // x 25, 75 and so on up to 475.
        val lengthX = (endX - startX) / freqs.size

        freqs.forEachIndexed { index, _ ->
            val x = startX + lengthX * index + lengthX / 2
            path.moveTo(x, startY)
            path.lineTo(x, endY)
        }

        val y = (endY - startY) / 2
        path.moveTo(startX, y)
        path.lineTo(endX, y)

        canvas.drawPath(path, paint)
    }
}
