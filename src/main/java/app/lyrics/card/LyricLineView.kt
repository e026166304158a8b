/*
 * Shows one lyric line: a data-bound layout is inflated into this FrameLayout and driven by a
 * single LineViewModel. setParam pushes padding and words into the model and setType picks the
 * text colour. Each setter calls executePendingBindings so the change reaches the views at once.
 * onMeasure picks the text size before the children are measured.
 */
package app.lyrics.card

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import app.events.DistinctStringLiveData
import app.ui.binding.PlaybackBinding
import app.ui.util.dpToPx
import fm.awa.liverpool.R

class LyricLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * WORD_ONLY and CURRENT_POSITION both give full white. Only UN_CURRENT_POSITION uses the
     * white_opa70 colour.
     */
    enum class HighlightType {
        WORD_ONLY, CURRENT_POSITION, UN_CURRENT_POSITION
    }

    /**
     * A single instance is created at inflation and kept for the view's lifetime, so a recycled
     * view overwrites its values rather than getting a new model.
     */
    class LineViewModel {
        val padding = ObservableInt()
        val color = ObservableInt()
        val text = DistinctStringLiveData()

        /**
         * This does not touch color, so callers set a type as well or the row keeps its last
         * colour.
         */
        fun applyParam(param: LineParam) {
            padding.set(param.edgePadding)
            text.set(param.words)
        }

        fun applyType(type: HighlightType) {
            when (type) {
                HighlightType.WORD_ONLY -> {
                    color.set(fm.awa.common.R.color.white)
                }
                HighlightType.CURRENT_POSITION -> {
                    color.set(fm.awa.common.R.color.white)
                }
                HighlightType.UN_CURRENT_POSITION -> {
                    color.set(fm.awa.common.R.color.white_opa70)
                }
            }
        }
    }

    interface LineParam {
        val edgePadding: Int
        val words: String
    }

    /**
     * Inflated with attachToRoot true, so the layout root becomes this view's child. The model is
     * assigned here, so binding.model is already set when the setters run.
     */
    private val binding: PlaybackBinding = DataBindingUtil.inflate<PlaybackBinding>(
        LayoutInflater.from(context),
        R.layout.lyric_line_view,
        this,
        true
    ).apply {
        model = LineViewModel()
    }

    /**
     * These limits are in pixels, matching the pixel size read from the measure spec.
     */
    private val smallWidthLimit = context.dpToPx(260).toInt()
    private val largeWidthLimit = context.dpToPx(300).toInt()

    // Picks the text size from the width left for the line text.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Without an exact width, the space left for text is unknown, so the previous text size is
        // kept.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val maxTextWidth = MeasureSpec.getSize(widthMeasureSpec) -
                binding.titleView.paddingStart - binding.titleView.paddingEnd
        // Example at density 2: the limits are 520 and 600 px. A 640 px width minus 40 px of
        // padding gives 600, which is not above 600, so the size is 18sp.
        val textSize = when {
            maxTextWidth < smallWidthLimit -> 16f
            maxTextWidth > largeWidthLimit -> 20f
            else -> 18f
        }
        // Set before super.onMeasure so the title is measured with the new size.
        binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun setListener(listener: OnClickListener?) {
        binding.listener = listener
    }

    fun setParam(param: LineParam) {
        binding.model?.applyParam(param)
        binding.executePendingBindings()
    }

    fun setType(type: HighlightType) {
        binding.model?.applyType(type)
        binding.executePendingBindings()
    }
}
