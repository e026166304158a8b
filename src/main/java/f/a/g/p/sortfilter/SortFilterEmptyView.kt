/*
 * View that shows the empty-filter message through a data-bound layout whose item is an
 * EmptyViewData. For a query, setParam refreshes that item's text; for null, it swaps in a fresh
 * item whose text has not been set.
 */
package f.a.g.p.sortfilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.events.DistinctStringLiveData
import app.ui.binding.SelectableTextItemBinding
import fm.awa.common.R as CommonR
import fm.awa.liverpool.R

class SortFilterEmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    interface EmptyQueryProvider {
        val query: String?
    }

    class EmptyViewData(private val context: Context) {
        val text = DistinctStringLiveData()

        fun updateText(param: EmptyQueryProvider) {
            val query = param.query
            // A null or empty query gives the plain message. A query such as "abc" is passed as
            // the format argument of the other string.
            val emptyText = if (query.isNullOrEmpty()) {
                context.getString(CommonR.string.filter_empty_text)
            } else {
                context.getString(CommonR.string.filter_empty_text_with_query, query)
            }
            text.set(emptyText)
        }
    }

    private val binding: SelectableTextItemBinding

    init {
        binding = DataBindingUtil.inflate<SelectableTextItemBinding>(
            LayoutInflater.from(context),
            R.layout.sort_filter_empty_view,
            this,
            true
        ).apply {
            item = EmptyViewData(context)
        }
    }

    fun setParam(param: EmptyQueryProvider?) {
        if (param == null) {
            // メッセージを初期化
            binding.item = EmptyViewData(context)
        } else {
            // This reuses the item made in init, so only its text changes.
            binding.item?.updateText(param)
        }
    }
}
