/*
 * Inflates the search section header layout into this FrameLayout through data binding and
 * attaches a HeaderTextHolder as its view model. setParam copies the title and button text into
 * the holder's live data fields, and setListener passes the click listener straight to the
 * binding.
 */
package app.search.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.events.DistinctStringLiveData
import app.ui.binding.PreviewPlayerItemBindingBase
import fm.awa.liverpool.R

class SearchSectionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: PreviewPlayerItemBindingBase

    init {
        binding = DataBindingUtil.inflate<PreviewPlayerItemBindingBase>(
            LayoutInflater.from(context), R.layout.search_section_header_view, this, true)

        binding.viewModel = HeaderTextHolder()
    }

    fun setParam(param: HeaderParam) {
        // The holder is set in init, so this call normally reaches bind; a null button text is
        // passed through unchanged.
        binding.viewModel?.bind(param)

        // Applies pending binding changes right away instead of on the next frame, so a reused
        // view shows the new title before it is drawn.
        binding.executePendingBindings()
    }

    fun setListener(listener: HeaderClickListener?) {
        binding.setListener(listener)
    }

    interface HeaderParam {
        fun getTitle(): String
        val rightButtonText: String?
    }

    interface HeaderClickListener {
        fun onRightButtonClick()
    }

    class HeaderTextHolder {
        val rightButtonText = DistinctStringLiveData()
        val titleText = DistinctStringLiveData()
        fun bind(param: HeaderParam) {
            titleText.set(param.getTitle())
            rightButtonText.set(param.rightButtonText)
        }
    }
}
