/*
 * Shows a tag line made of a prefixed tag name and a pluralised count, bound through a view model
 * that keeps the view's context for string lookups. setParam formats both strings and flushes the
 * bindings at once. The click listener is handed to the binding separately and may be null.
 */
package app.tag.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.binding.TrackCardBinding2
import fm.awa.liverpool.R

class TagLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: TrackCardBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.tag_line_view, this, true
    )

    init {
        binding.viewModel = TagLineViewModel(context)
    }

    fun setListener(listener: TagLineClickListener?) {
        binding.setListener(listener)
    }

    fun setParam(param: TagLineParam) {
        binding.viewModel?.bind(param)
        binding.executePendingBindings()
    }

    interface TagLineClickListener {
        fun onClick()
    }

    interface TagLineParam {
        val tagName: String?
        val playlistsCount: Long
    }

    class TagLineViewModel(val context: Context) {
        val primaryText = DistinctStringLiveData()
        val secondaryText = DistinctStringLiveData()

        fun bind(param: TagLineParam) {
            primaryText.set(context.getString(fm.awa.common.R.string.search_result_prefixed_tag_name, param.tagName))
            // The count both selects the plural form and is the number inserted into the text; for
            // example, 1 picks the singular form and shows 1.
            secondaryText.set(PluralText.tagsCount.formatQuantity(context, param.playlistsCount, param.playlistsCount))
        }
    }
}
