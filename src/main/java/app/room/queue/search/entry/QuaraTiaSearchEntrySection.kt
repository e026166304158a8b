/*
 * Builds the search-entry list as a fixed sequence of binders: a top spacer, trend header, trend
 * words, trend spacer, history header, history list and bottom spacer. The data setters show a
 * section's header only when it has items; the trend spacer is toggled the same way. setListener
 * wraps one SearchEntryListener in per-binder adapters that forward trend clicks, history clicks
 * and history deletions.
 */
package app.room.queue.search.entry

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.search.dto.DeletedSearchHistory
import fm.awa.data.search.dto.TrendSearchWord
import search.history.model.SearchHistory
import app.ui.pager.BinderAdapter
import app.recycler.binder.DragAwareBinderAdapter
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.search.history.swipe.SearchHistoryAdapter
import app.search.trend.SearchTrendBinder
import io.realm.RealmResults

internal class QuaraTiaSearchEntrySection(context: Context) {

    val trendHeaderItem =
        SectionHeaderBinder(
            context.getString(R.string.search_trends),
            Padding.fromResourceIds(
                context = context,
                topId = fm.awa.liverpool.R.dimen.padding_24,
                bottomId = fm.awa.liverpool.R.dimen.padding_8,
            ),
        )

    val trendWordsItem = SearchTrendBinder()
    val trendSpacerItem = SpaceLineBinder(16)

    val historyHeaderItem =
        SectionHeaderBinder(
            context.getString(R.string.search_history),
            Padding.fromResourceIds(
                context = context,
                topId = fm.awa.liverpool.R.dimen.padding_24,
                bottomId = fm.awa.liverpool.R.dimen.padding_8,
            ),
        )

    val historyItem = SearchHistoryAdapter()

    /**
     * The order of this list is the on-screen order. Swiping is enabled and long-press dragging is
     * disabled.
     */
    val adapter =
        DragAwareBinderAdapter(
            listOf(
                SpaceLineBinder(0),
                trendHeaderItem,
                trendWordsItem,
                trendSpacerItem,
                historyHeaderItem,
                historyItem,
                SpaceLineBinder(16)
            ),
            itemSwipeEnabled = true,
            longPressDragEnabled = false,
        )
    val adapterWrapper: BinderAdapter = BinderAdapter(adapter)

    fun attachRecyclerView(recyclerView: RecyclerView) = adapter.attachToRecyclerView(recyclerView)

    fun setListener(listener: SearchEntryListener?) {
        // Passing null clears both binder listeners.
        trendWordsItem.listener = listener?.let { TrendClickListener(it) }
        historyItem.listener = listener?.let { HistoryClickListener(it) }
    }

    fun setSearchHistories(searchHistories: RealmResults<SearchHistory>?) {
        // A null list gives null, which orFalse turns into false; an empty list gives false; a
        // list with one item gives true.
        val shouldBeVisible = searchHistories?.isEmpty()?.not().orFalse()
        historyHeaderItem.visibility = shouldBeVisible
        // The list is handed over even when it is null or empty; only the header depends on
        // shouldBeVisible.
        historyItem.setItems(searchHistories)
    }

    fun setTrendSearchWords(trendSearchWordList: List<TrendSearchWord>?) {
        val shouldBeVisible = trendSearchWordList?.isEmpty()?.not().orFalse()
        trendHeaderItem.visibility = shouldBeVisible
        trendWordsItem.searchTrends = trendSearchWordList
        // The spacer is hidden together with the header, so an empty trend section leaves no gap
        // above the history header.
        trendSpacerItem.visibility = shouldBeVisible
    }

    class TrendClickListener(
        private val listener: SearchEntryListener,
    ) : SearchTrendBinder.Listener {

        override fun onItemClick(queryText: String, position: Int) = listener.onTrendClicked(queryText, position)
    }

    class HistoryClickListener(
        private val listener: SearchEntryListener,
    ) : SearchHistoryAdapter.SearchHistoryListener {

        override fun onDeleteClicked(queryText: String, position: Int) = listener.onHistoryClicked(queryText, position)

        /**
         * Reaches the view model's onHistoryDeleted, which deletes the history by its query text
         * and offers undo.
         */
        override fun onSearchHistoryDeleted(deletedSearchHistory: DeletedSearchHistory) = listener.onHistoryDeleted(deletedSearchHistory)
    }
}
