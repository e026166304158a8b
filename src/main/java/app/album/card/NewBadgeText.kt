/*
 * Builds text that starts with a small "NEW" badge, drawn by a ReplacementSpan instead of as plain
 * glyphs. getSize reserves the badge width during layout, and draw paints a rounded background
 * with the letters on it. Both get that width from measureWidth, using the same bold typeface and
 * text size. This keeps the reserved space equal to the painted badge.
 */
package app.album.card

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import app.ui.util.dpToPx
import app.ui.util.spToPx
import fm.awa.common.R
import kotlin.math.roundToInt

object NewBadgeText {

    /**
     * The span covers only the three letters. EXCLUSIVE_EXCLUSIVE keeps the spaces and text
     * appended later outside the badge. Null text yields just the badge and two spaces.
     */
    fun withNewBadge(context: Context, text: String?): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append("NEW")
            setSpan(BadgeSpan(context), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append("  ")
            append(text ?: "")
        }
    }

    // Draws the spanned text in white on a rounded red badge
    class BadgeSpan(context: Context) : ReplacementSpan() {
        /**
         * All sizes and colors are resolved once, when the span is created, and are not updated
         * afterwards.
         */
        val textSize: Float = context.spToPx(10)
        val padding: Float = context.dpToPx(4)
        val height: Float = context.dpToPx(14)
        val backgroundColor: Int = ContextCompat.getColor(context, R.color.awa_red)
        val textColor: Int = ContextCompat.getColor(context, R.color.white)
        val radius: Float = context.dpToPx(4)

        fun measureWidth(
                text: CharSequence?,
                start: Int,
                end: Int,
                paint: Paint
        ): Int {
            // Adds padding on both sides of the measured substring and rounds. For example, 20.4
            // px of text with 12 px padding gives 44. Null text measures 0.
            return text?.subSequence(start, end)?.toString()
                ?.let { (paint.measureText(it) + padding * 2).roundToInt() }
                ?: 0
        }

        override fun draw(
                canvas: Canvas,
                text: CharSequence?,
                start: Int,
                end: Int,
                x: Float,
                top: Int,
                y: Int,
                bottom: Int,
                paint: Paint
        ) {
            if (text == null) return
            val backgroundPaint = Paint(paint).apply {
                color = backgroundColor
            }
            val textPaint = TextPaint(paint).apply {
                textSize = this@BadgeSpan.textSize
                color = textColor
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
            // Centers the fixed-height badge in the line. A line from 0 to 60 px with a 42 px
            // badge gives a margin of 9, so the rect spans 9 to 51. A line shorter than the badge
            // gives a negative margin, and the rect then reaches past the line.
            val margin = (bottom - top - height) / 2
            val rect =
                RectF(x, top + margin, x + measureWidth(text, start, end, textPaint), bottom - margin)
            canvas.drawRoundRect(rect, radius, radius, backgroundPaint)
            // The text sits on the line's baseline, shifted right by the left padding inside the
            // rect.
            canvas.drawText(text, start, end, x + padding, y.toFloat(), textPaint)
        }

        /**
         * fontMetricsInt is left untouched, so the line height still comes from the surrounding
         * text; only the width is replaced.
         */
        override fun getSize(
                paint: Paint,
                text: CharSequence?,
                start: Int,
                end: Int,
                fontMetricsInt: Paint.FontMetricsInt?
        ): Int {
            val textPaint = TextPaint(paint).apply {
                textSize = this@BadgeSpan.textSize
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
            return measureWidth(text, start, end, textPaint)
        }
    }
}
