/*
 * Shows a tag chip with a delete target, inflated into this layout through data binding with a
 * view model attached at construction. setParam passes the title and margin through the view
 * model, which prefixes the title with a shared format string and converts the margin with dpToPx.
 * Clicks are split: tagClick goes on the root view and deleteClick on the image.
 */
package app.tag.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import app.events.DistinctStringLiveData
import app.ui.binding.ImageTextItemBinding
import app.ui.util.dpToPx
import app.ui.util.setOnSingleClickListener
import fm.awa.liverpool.R

class DeletableTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ImageTextItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.deletable_tag_view, this, true
    )

    init {
        binding.item = DeletableTagViewModel()
    }

    fun setClickListeners(tagClick: View.OnClickListener? = null, deleteClick: View.OnClickListener?) {
        // A null listener leaves any listener already set in place instead of clearing it, for
        // both targets.
        tagClick?.also { binding.root.setOnSingleClickListener(it) }
        deleteClick?.also { binding.image.setOnSingleClickListener(it) }
    }

    fun setParam(param: DeletableTagParam) {
        binding.item?.bind(context, param)
    }

    interface DeletableTagParam {
        val title: String
        val marginDp: Int
    }

    class DeletableTagViewModel {
        val title = DistinctStringLiveData()
        val marginDp = ObservableInt()

        fun bind(context: Context, param: DeletableTagParam) {
            title.set(context.getString(fm.awa.common.R.string.common_prefixed_tag_name, param.title))
            // Holds the value after dpToPx, truncated by toInt, not the raw dp count that was
            // passed in.
            marginDp.set(context.dpToPx(param.marginDp).toInt())
        }
    }
}
