/*
 * Assembles the search entry list as one concatenated adapter in a fixed order: a top spacer, a
 * trends header, the trend words, a spacer, a history header, the history rows and a bottom
 * spacer. setTrendWords and setHistoryItems take data from the caller and show or hide headers and
 * spacers according to whether their list is non-empty. setSearchListener routes trend taps and
 * history swipes to one SearchListener through two private wrappers. attachRecyclerView hands the
 * view to the adapter, with item swipe on and long-press drag off.
 */
package app.playlist.searchentry

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.DragAwareBinderAdapter
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SpaceLineBinder
import search.history.model.SearchHistory
import app.search.history.swipe.SearchHistoryAdapter
import app.search.trend.SearchTrendBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.search.dto.DeletedSearchHistory
import fm.awa.data.search.dto.TrendSearchWord

internal class SearchEntryController(context: Context) {
    private val trendsSection: SectionHeaderBinder
    private val suggestionSection: SearchTrendBinder
    private val emptyStateSection: SpaceLineBinder
    private val historySection: SectionHeaderBinder
    private val historyItems: SearchHistoryAdapter
    private val concatAdapter: DragAwareBinderAdapter

    val recyclerAdapter: BinderAdapter

    init {
        trendsSection = SectionHeaderBinder(
                context.getString(R.string.search_trends),
                Padding.fromResourceIds(context, topId = fm.awa.liverpool.R.dimen.padding_24, bottomId = fm.awa.liverpool.R.dimen.padding_8)
        )

        suggestionSection = SearchTrendBinder()

        // This spacer is toggled together with the trends header in setTrendWords. When there are
        // no trend words, it disappears along with them.
        emptyStateSection = SpaceLineBinder(16)

        historySection = SectionHeaderBinder(
                context.getString(R.string.search_history),
                Padding.fromResourceIds(context, topId = fm.awa.liverpool.R.dimen.padding_24, bottomId = fm.awa.liverpool.R.dimen.padding_8)
        )

        historyItems = SearchHistoryAdapter()


        // Order here is display order. Moving a binder moves its rows, so each header must stay
        // directly before its content.
        concatAdapter = DragAwareBinderAdapter(listOf(
                SpaceLineBinder(0),
                trendsSection,
                suggestionSection,
                emptyStateSection,
                historySection,
                historyItems,
                SpaceLineBinder(16)
        ), itemSwipeEnabled = true, longPressDragEnabled = false)

        // recyclerAdapter is what callers set on the RecyclerView; it wraps the same concatAdapter
        // passed to attachRecyclerView.
        recyclerAdapter = BinderAdapter(concatAdapter)
    }

    fun attachRecyclerView(recyclerView: RecyclerView) = concatAdapter.attachToRecyclerView(recyclerView)

    fun setSearchListener(listener: SearchListener?) {
        // A null listener clears both wrappers at once. Otherwise each wrapper forwards to the
        // same listener instance.
        suggestionSection.listener = listener?.let(::QueryTextListener)
        historyItems.listener = listener?.let(::HistoryListener)
    }

    fun setHistoryItems(items: io.realm.RealmResults<SearchHistory>?) {
        // orFalse turns a null list into false. Both null and empty hide the header:
        // null?.isNotEmpty() is null, which becomes false.
        historySection.visibility = items?.isNotEmpty().orFalse()

        // The list is passed through even when null, so the rows follow the same input the header
        // visibility was derived from.
        historyItems.setItems(items)
    }

    fun setTrendWords(trendWords: List<TrendSearchWord>?) {
        val hasTrendWords = trendWords?.isNotEmpty().orFalse()

        trendsSection.visibility = hasTrendWords
        suggestionSection.searchTrends = trendWords
        // Shares hasTrendWords with the header, so for an empty or null list the header, the trend
        // rows' data and the spacer all collapse together.
        emptyStateSection.visibility = hasTrendWords
    }

    private class QueryTextListener(private val searchListener: SearchListener) : SearchTrendBinder.Listener {
        override fun onItemClick(queryText: String, position: Int) {
            // Forwards the tapped text and position unchanged.
            searchListener.onQuerySubmitted(queryText, position)
        }
    }

    private class HistoryListener(private val searchListener: SearchListener) : SearchHistoryAdapter.SearchHistoryListener {
        override fun onDeleteClicked(queryText: String, position: Int) = searchListener.onSearchWordSelected(queryText)

        /**
         * Forwards the swiped-away entry, which the listener uses to delete the entry and offer
         * undo.
         */
        override fun onSearchHistoryDeleted(deletedSearchHistory: DeletedSearchHistory) = searchListener.onSearchHistoryDeleted(deletedSearchHistory)
    }
}
