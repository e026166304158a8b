/*
 * Turns trending search words into a list of text rows. onBindPropertyChanged maps searchTrends to
 * SearchTrend params, and those params set the item count and are bound one per row. A click on a
 * row reports its query text and its current position to listener.
 */
package app.search.trend

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ViewBinder2
import fm.awa.data.search.dto.TrendSearchWord
import fm.awa.liverpool.R

class SearchTrendBinder : ViewBinder2<SearchTrendLineView>() {

    var searchTrends by observeValue<List<TrendSearchWord>?>(null)

    /**
     * Delegated to listItemProperty with SearchTrend.diffCallback, and getItemCount reads a null
     * list as zero items.
     */
    var params: List<SearchTrend>? by listItemProperty(null, SearchTrend.diffCallback)

    var listener: Listener? = null

    override fun getViewType(): Int = R.layout.search_trend_line_view

    override fun onBindPropertyChanged() {
        // Each call builds new SearchTrend objects, and a null searchTrends gives null params.
        params = searchTrends?.map { SearchTrend(it.word) }
    }

    override fun createView(context: Context): SearchTrendLineView {
        return SearchTrendLineView(context)
    }

    override fun bindView(view: SearchTrendLineView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A position past the end of params, or a null list, leaves the view unbound.
        val param = params?.getOrNull(position) ?: return
        view.setParam(param)
        view.setListener(object : SearchTrendLineView.Listener {
            override fun onClick() {
                // The position is read again at click time because the row may have moved since it
                // was bound; a null result drops the click.
                val position = getBinderPosition(holder) ?: return
                listener?.onItemClick(param.queryText, position)
            }
        })
    }

    override fun getItemCount(): Int {
        return params?.size ?: 0
    }

    interface Listener {

        fun onItemClick(queryText: String, position: Int)
    }

    class SearchTrend(
        override val queryText: String
    ) : SearchTrendLineView.Param {

        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<SearchTrend>() {
                override fun areItemsTheSame(oldItem: SearchTrend, newItem: SearchTrend): Boolean {
                    return oldItem.queryText == newItem.queryText
                }

                override fun areContentsTheSame(oldItem: SearchTrend, newItem: SearchTrend): Boolean {
                    // SearchTrend does not override equals, so this compares references, and a
                    // newly mapped instance never equals an old one.
                    return oldItem == newItem
                }
            }
        }
    }
}
