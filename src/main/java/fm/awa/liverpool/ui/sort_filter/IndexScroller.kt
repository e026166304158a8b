/*
 * Draws a vertical column of index labels (Latin letters, kana and #) and reports which label the
 * finger is over. How many labels are drawn is chosen from the view's height at every draw, but
 * touches are mapped through the full set, so the reported label does not depend on what is drawn.
 * Selections are deduplicated before reaching the IndexChangeListener. fadeIn and fadeOut animate
 * alpha, toggle visibility and cancel any fade still running.
 */
package fm.awa.liverpool.ui.sort_filter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import fm.awa.liverpool.R

class IndexScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint: Paint
    /**
     * Height needed to draw all 37 full labels at 1.1 times the text size each; with a 30px text
     * size that is 37 × 30 × 1.1 = 1221px.
     */
    private val fullLabelsMinHeight: Float
    /**
     * Same rule for the 25 medium labels: 825px at a 30px text size. Below this height the 19
     * short labels are drawn.
     */
    private val mediumLabelsMinHeight: Float
    
    /**
     * Last label reported to the listener, or null when no gesture is selecting; used to suppress
     * repeated callbacks.
     */
    private var currentIndexText: String? = null
    private var indexListener: IndexChangeListener? = null
    /**
     * Most recently started fade, kept so that a new fade can cancel one still in progress.
     */
    private var visibilityAnimator: Animator? = null
    private var currentLabels: List<String>? = null
    
    companion object {
        private val alphabetLabels = listOf(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z",
            "あ", "か", "さ", "た", "な", "は", "ま", "や", "ら", "わ",
            "#"
        )

        val fullLabels = alphabetLabels

        val mediumLabels = listOf(
            "A", "●", "D", "●", "G", "●", "J", "●", "M", "●", "P", "●", "S", "●", "V", "●", "Y", "●",
            "か", "●", "な", "●", "や", "●", "#"
        )

        val shortLabels = listOf(
            "A", "●", "E", "●", "I", "●", "M", "●", "Q", "●", "U", "●", "Y", "●", "さ", "●", "ま", "●", "#"
        )
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.IndexScroller)

        // Styleable index 0 is read as the text colour, defaulting to the orange colour resource.
        // Index 1 is read as the text size, defaulting to 11sp converted to pixels.
        val textColor = typedArray.getColor(0, ContextCompat.getColor(context, R.color.orange))
        val textSize = typedArray.getDimension(
            1,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11f, resources.displayMetrics)
        )

        typedArray.recycle()

        this.fullLabelsMinHeight = fullLabels.size.toFloat() * textSize * 1.1f
        this.mediumLabelsMinHeight = mediumLabels.size.toFloat() * textSize * 1.1f
        this.paint = Paint().apply {
            color = textColor
            isAntiAlias = true
            setTextSize(textSize)
        }

        // Enabled state follows only the initial visibility; fadeIn and fadeOut do not change it.
        isEnabled = visibility == View.VISIBLE
    }

    private fun getLabelsForCurrentHeight(): List<String> {
        return when {
            // Checks the pixel height against the larger threshold first, so the densest set that
            // fits is chosen.
            height >= fullLabelsMinHeight -> fullLabels
            height >= mediumLabelsMinHeight -> mediumLabels
            else -> shortLabels
        }
    }

    private fun isWithinBounds(x: Float, y: Float): Boolean {
        return x >= 0f && x <= width && y >= 0f && y <= height
    }

    // Touches always map onto the full label set, even when a shortened one is drawn.
    private fun getLabelAtY(y: Float): String? {
        return when {
            y <= 0f -> alphabetLabels.first()
            y >= height -> alphabetLabels.last()
            else -> alphabetLabels.withIndex()
                .firstOrNull { (index, _) -> y <= (index + 1) * (height.toFloat() / alphabetLabels.size) }
                ?.value
        }
    }

    fun fadeOut() {
        // Returns early only when already gone with no fade running. A running fade-in is still
        // replaced even if visibility reads GONE.
        if (visibility == GONE && visibilityAnimator?.isStarted != true) return

        // On Android, cancelling an animator also calls onAnimationEnd, so a cancelled fade-out
        // still sets GONE through its listener.
        visibilityAnimator?.takeIf { it.isStarted }?.cancel()
        
        visibilityAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f).apply {
            duration = 300L
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    visibility = GONE
                }
            })
            start()
        }
    }

    fun fadeIn() {
        if (visibility == VISIBLE && visibilityAnimator?.isStarted != true) return

        visibilityAnimator?.takeIf { it.isStarted }?.cancel()
        // Comes after the cancel on purpose: cancelling a running fade-out fires its end listener,
        // which sets GONE, and this line then overrides that.
        visibility = VISIBLE

        visibilityAnimator = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f).apply {
            duration = 300L
            start()
        }
    }

    private fun updateSelectedLabel(indexText: String?) {
        // Moves within the same band report only once. Resetting to null lets the next gesture
        // report even the same label again.
        if (currentIndexText == indexText) return
        
        currentIndexText = indexText
        // A null selection updates the state without calling the listener.
        indexText?.let { indexListener?.onIndexSelected(it) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        currentLabels = getLabelsForCurrentHeight()

        if (currentLabels != null) {
            // Integer division, so leftover pixels fall below the last label. With a height of 370
            // and 37 labels, each segment is 10px.
            val segmentHeight = height / currentLabels!!.size
            // ascent is negative, so this is the segment height plus the text height. Halving it
            // below places the text's vertical centre at the centre of its segment.
            val baseline = segmentHeight - paint.descent() - paint.ascent()

            currentLabels!!.forEachIndexed { index, label ->
                val labelWidth = paint.measureText(label)
                // Centres each label horizontally by its own measured width.
                val xPosition = (width - labelWidth) / 2f
                val yPosition = index * segmentHeight + baseline / 2f
                canvas.drawText(label, xPosition, yPosition, paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            // Down is consumed even when disabled or hidden, so the rest of the gesture still
            // arrives here. It selects only when enabled and visible.
            MotionEvent.ACTION_DOWN -> {
                if (isEnabled && visibility == VISIBLE) {
                    updateSelectedLabel(getLabelAtY(event.y))
                }
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // Moves outside the view keep the last selection rather than clamping to the first
                // or last label. Moves do not check enabled state or visibility.
                if (isWithinBounds(event.x, event.y)) {
                    updateSelectedLabel(getLabelAtY(event.y))
                }
                true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Ending the gesture clears the selection, so the next touch reports again.
                updateSelectedLabel(null)
                true
            }
            else -> super.onTouchEvent(event)
        }
    }

    fun setListener(listener: IndexChangeListener?) {
        this.indexListener = listener
    }

    fun setVisibilitySmooth(isVisible: Boolean) {
        if (isVisible) fadeIn() else fadeOut()
    }

    interface IndexChangeListener {
        fun onIndexSelected(selectedIndex: String)
    }
}
