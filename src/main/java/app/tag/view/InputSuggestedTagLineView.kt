/*
 * Shows a suggested tag as two lines of text, backed by a view model that is attached once at
 * construction. setParam copies the tag text and subtitle into the view model's values. It then
 * runs pending bindings, so the text updates immediately instead of waiting for the next frame.
 */
package app.tag.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.events.DistinctStringLiveData
import app.ui.binding.TitleSubtitleBinding
import fm.awa.liverpool.R

class InputSuggestedTagLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: TitleSubtitleBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.input_suggested_tag_line_view,
        this, true
    )

    init {
        // Created once and reused; every setParam call overwrites both values.
        binding.data = SuggestedTagViewModel()
    }

    fun setParam(param: SuggestedTagParam) {
        binding.data?.bind(param)
        binding.executePendingBindings()
    }

    interface SuggestedTagParam {
        val tagText: String
        val subtitle: String
    }

    class SuggestedTagViewModel {
        val primaryText = DistinctStringLiveData()
        val secondaryText = DistinctStringLiveData()

        fun bind(param: SuggestedTagParam) {
            primaryText.set(param.tagText)
            secondaryText.set(param.subtitle)
        }
    }
}
