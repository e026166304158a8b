/*
 * Recycler item for the filter input row. Its constructor arguments seed a Param with the hint
 * resource, sort visibility and grouping state. onBindPropertyChanged copies the current
 * isGroupingApplied into that Param. bindView then pushes the Param to SortFilterView and adapts
 * the view's callbacks to the item's listener.
 */
package f.a.g.p.sortfilter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R

class SortFilterItem(
    queryHintResId: Int,
    sortVisible: Boolean = true,
    groupingApplied: Boolean = false
) : VisibleBinder<SortFilterView>(true) {
    data class Param(
        override val queryHintResId: Int,
        override val isSortVisible: Boolean,
        override val isGroupingApplied: Boolean
    ) : SortFilterView.SortFilterParamSource {

        companion object {
            /**
             * Two items count as the same when they share a hint resource. Their contents are
             * compared on all three fields.
             */
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Param>() {
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.queryHintResId == newItem.queryHintResId
                }
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem
            }
        }
    }

    interface SortFilterItemListener {
        fun onFilterChanged(query: String)
        fun onCancel()
        fun onFilterClick()
    }

    var isGroupingApplied by observeValue(groupingApplied)

    var param by diffProperty<Param?>(Param(queryHintResId, sortVisible, groupingApplied), Param.DIFF_CALLBACK)
    var listener: SortFilterItemListener? = null

    override fun getViewType(): Int = R.layout.sort_filter_view

    override fun onBindPropertyChanged() {
        // copy keeps the hint and sort visibility and replaces only the grouping flag. A null
        // param stays null.
        param = param?.copy(isGroupingApplied = isGroupingApplied)
    }

    override fun createView(context: Context): SortFilterView {
        return SortFilterView(context)
    }

    override fun bindView(view: SortFilterView) {
        // With no param, nothing is bound, not even the listener.
        val param = param ?: return
        view.setParam(param)
        view.setListener(object : SortFilterView.SortFilterViewListener {
            override fun onTextChanged2(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // listener is read on each callback, so a listener assigned after binding still
                // receives events. A null text is sent as an empty string.
                listener?.onFilterChanged(s?.toString() ?: "")
            }

            override fun onCancel() {
                listener?.onCancel()
            }

            override fun onFilterClick() {
                listener?.onFilterClick()
            }

        })
    }
}
