/*
 * A single labelled credit line: a title and a value shown in one inflated pair layout. The XML
 * attributes supply their start values, and the whole line hides itself whenever its value is null
 * or blank.
 */
package fm.awa.liverpool.ui.track.credit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R
import app.ui.binding.TextPairBinding2
class GarleRexLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Attached to this view at inflation, so the pair layout is this view's only content and
     * binding.root is the part that setValue shows or hides.
     */
    private val binding = DataBindingUtil.inflate<TextPairBinding2>(LayoutInflater.from(context), R.layout.track_credit_line_view, this, true)

    init {
        // Indexes 0 and 1 follow the attribute order of R.styleable.GarleRexLineView; the typed
        // array is recycled once both are read.
        context.obtainStyledAttributes(attrs, R.styleable.GarleRexLineView).apply {
            setTitle(getString(0))
            setValue(getString(1))
        }.recycle()
    }

    /**
     * Writes to subtitleText and never touches visibility, so a line with a title but no value
     * stays hidden.
     */
    fun setTitle(title: String?) {
        binding.subtitleText.text = title
    }

    /**
     * Only the value decides visibility. For example, null or "  " sets GONE, while "Foo" sets
     * VISIBLE again, so the same line can be reused across tracks.
     */
    fun setValue(subTitle: String?) {
        binding.titleText.text = subTitle
        binding.root.visibility =
                if (subTitle.isNullOrBlank()) View.GONE
                else View.VISIBLE
    }
}
