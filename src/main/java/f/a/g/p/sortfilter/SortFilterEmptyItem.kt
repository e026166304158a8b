/*
 * Recycler item that shows the empty-result message for a filter query. Callers set query,
 * onBindPropertyChanged wraps it in a Param, and bindView passes that Param to
 * SortFilterEmptyView. The view then chooses between the plain message and the one that includes
 * the query.
 */
package f.a.g.p.sortfilter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import app.recycler.binder.VisibleBinder
import fm.awa.liverpool.R

class SortFilterEmptyItem: VisibleBinder<SortFilterEmptyView>(false) {
    data class Param(override val query: String?) : SortFilterEmptyView.EmptyQueryProvider {

        companion object {
            /**
             * Both checks compare only query, since Param holds nothing else.
             */
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Param>() {
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.query == newItem.query
                }
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem
            }
        }
    }

    var query by observeValue<String?>(null)

    var param by diffProperty(Param(null), Param.DIFF_CALLBACK)

    override fun getViewType(): Int = R.layout.sort_filter_empty_view

    override fun onBindPropertyChanged() {
        param = Param(query)
    }

    override fun createView(context: Context): SortFilterEmptyView {
        return SortFilterEmptyView(context)
    }

    override fun bindView(view: SortFilterEmptyView) {
        view.setParam(param)
    }
}
