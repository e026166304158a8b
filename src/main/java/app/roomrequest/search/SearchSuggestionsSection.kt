/*
 * Builds the suggestion list as one RecyclerView adapter from fixed sections in order: top spacer,
 * trends header, trend words, a spacer, history header, history items and bottom spacer. Callers
 * feed it data through the setters, which also toggle the section headers, and route clicks out
 * through a SearchListener wrapped into each binder's own listener type. Swipe is enabled on the
 * section adapter, which attachRecyclerView connects to the list.
 */
package app.roomrequest.search

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.search.dto.DeletedSearchHistory
import fm.awa.data.search.dto.TrendSearchWord
import app.recycler.binder.DragAwareBinderAdapter
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.search.history.swipe.SearchHistoryAdapter
import app.search.trend.SearchTrendBinder
import search.history.model.SearchHistory
import io.realm.RealmResults

internal class SearchSuggestionsSection(context: Context) {
    private val trendsHeader = SectionHeaderBinder(
        title = context.getString(R.string.search_trends),
        padding = Padding.fromResourceIds(
            context = context,
            leftId = fm.awa.liverpool.R.dimen.padding_24,
            rightId = fm.awa.liverpool.R.dimen.padding_8,
        ),
    )
    private val trendWords = SearchTrendBinder()
    private val spacer = SpaceLineBinder(16)
    private val historyHeader = SectionHeaderBinder(
        title = context.getString(R.string.search_history),
        padding = Padding.fromResourceIds(
            context = context,
            leftId = fm.awa.liverpool.R.dimen.padding_24,
            rightId = fm.awa.liverpool.R.dimen.padding_8,
        ),
    )
    private val historyItems = SearchHistoryAdapter()
    /**
     * The two unnamed spacers are never toggled by the setters, unlike the named spacer.
     */
    private val sectionAdapter = DragAwareBinderAdapter(
        binders = listOf(
            SpaceLineBinder(0),
            trendsHeader,
            trendWords,
            spacer,
            historyHeader,
            historyItems,
            SpaceLineBinder(16),
        ),
        itemSwipeEnabled = true,
        longPressDragEnabled = false,
    )
    private val recyclerAdapter = BinderAdapter(
        sectionAdapter,
    )

    fun attachRecyclerView(recyclerView: RecyclerView) {
        sectionAdapter.attachToRecyclerView(recyclerView)
    }

    fun getRecyclerAdapter(): BinderAdapter {
        return recyclerAdapter
    }

    /**
     * A null listener sets both binder listeners to null; otherwise each gets a fresh wrapper
     * around the same SearchListener.
     */
    fun setSearchListener(searchListener: SearchListener?) {
        trendWords.listener = searchListener?.let { SuggestionClickListener(it) }
        historyItems.listener = searchListener?.let(::HistoryClickListener)
    }

    fun setSearchHistory(histories: RealmResults<SearchHistory>?) {
        // orFalse maps a null list to false, so the header hides for both null and empty results,
        // while the items binder still receives the null as is.
        historyHeader.visibility = histories?.isNotEmpty().orFalse()
        historyItems.setItems(histories)
    }

    fun setTrendSearchWords(list: List<TrendSearchWord>?) {
        // For example, an empty list gives false and hides the trends header, while the empty list
        // is still handed to the binder.
        val isVisible = list?.isNotEmpty().orFalse()
        trendsHeader.visibility = isVisible
        trendWords.searchTrends = list
        // The spacer below the trends is only shown together with them
        spacer.visibility = isVisible
    }

    private class SuggestionClickListener(
        private val searchListener: SearchListener,
    ) : SearchTrendBinder.Listener {
        override fun onItemClick(queryText: String, position: Int) {
            searchListener.onTrendWordClicked(queryText, position)
        }
    }

    private class HistoryClickListener(
        private val searchListener: SearchListener,
    ) : SearchHistoryAdapter.SearchHistoryListener {
        override fun onSearchHistoryDeleted(deletedSearchHistory: DeletedSearchHistory) {
            searchListener.onHistoryDeleteRequested(deletedSearchHistory)
        }

        /**
         * The adapter's onDeleteClicked callback is routed to onHistoryItemClicked, not to a
         * delete; deletions reach the listener only through onSearchHistoryDeleted.
         */
        override fun onDeleteClicked(queryText: String, position: Int) {
            searchListener.onHistoryItemClicked(queryText, position)
        }
    }
}
