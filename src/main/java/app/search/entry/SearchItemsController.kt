/*
 * Builds the search entry list as one fixed sequence of six binders: the GalraTro input section, a
 * trends header and trend words, a history header and history rows, and a 32-unit spacer. The
 * binders go into a DragAwareBinderAdapter wrapped by the public BinderAdapter; the owner attaches
 * the RecyclerView through attachRecyclerView and then pushes data and flags into individual
 * binders. Header visibility follows the data on each update, and one SearchEntryListener is
 * fanned out to the three interactive binders through small forwarding classes.
 */
package app.search.entry

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.DragAwareBinderAdapter
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SpaceLineBinder
import app.search.history.swipe.SearchHistoryAdapter
import app.search.trend.SearchTrendBinder
import app.search.ui.GalraTroSection
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.search.dto.DeletedSearchHistory
import fm.awa.data.search.dto.TrendSearchWord
import io.realm.RealmResults
import search.history.model.SearchHistory

class SearchItemsController(context: Context) {

    private val searchInputItem: GalraTroSection
    private val trendWordsHeader: SectionHeaderBinder
    private val trendWordsItem: SearchTrendBinder
    private val searchHistoryHeader: SectionHeaderBinder
    private val searchHistoryItem: SearchHistoryAdapter
    private val itemAdapter: DragAwareBinderAdapter
    val adapter: BinderAdapter

    init {
        searchInputItem = GalraTroSection()

        val paddingFactory = Padding.FACTORY

        // Both section headers use the same padding, padding_32 above and padding_8 below,
        // resolved from dimension resources with this context.
        trendWordsHeader = SectionHeaderBinder(context.getString(R.string.search_trends), paddingFactory.fromResourceIds(context,
                topId = fm.awa.liverpool.R.dimen.padding_32,
                bottomId = fm.awa.liverpool.R.dimen.padding_8
        ))

        trendWordsItem = SearchTrendBinder()

        searchHistoryHeader = SectionHeaderBinder(context.getString(R.string.search_history), paddingFactory.fromResourceIds(context,
                topId = fm.awa.liverpool.R.dimen.padding_32,
                bottomId = fm.awa.liverpool.R.dimen.padding_8
        ))

        searchHistoryItem = SearchHistoryAdapter()

        // List order is display order; reordering this list reorders the sections on screen.
        val items = listOf(searchInputItem, trendWordsHeader, trendWordsItem, searchHistoryHeader, searchHistoryItem, SpaceLineBinder(32))
        itemAdapter = DragAwareBinderAdapter(items, true, false)
        // Callers set this wrapper as the RecyclerView adapter, while attachRecyclerView attaches
        // the inner itemAdapter.
        adapter = BinderAdapter(itemAdapter)
    }

    fun attachRecyclerView(recyclerView: RecyclerView) {
        itemAdapter.attachToRecyclerView(recyclerView)
    }

    fun setInputEnabled(enabled: Boolean) {
        searchInputItem.autoGalraTroEnabled = enabled
    }

    /**
     * Passing null clears all three listeners; a non-null listener gets new forwarding objects on
     * each call.
     */
    fun setListener(listener: SearchEntryListener?) {
        searchInputItem.listener = listener
        searchHistoryItem.listener = listener?.let { SearchHistoryListenerAdapter(it) }
        trendWordsItem.listener = listener?.let { TrendWordClickAdapter(it) }
    }

    fun setHistoryVisible(visible: Boolean) {
        searchInputItem.networkEnabled = visible
    }

    fun updateSearchHistory(histories: RealmResults<SearchHistory>?) {
        // The header shows only for a non-null, non-empty result; null becomes false through
        // orFalse, and the rows still receive the null.
        searchHistoryHeader.visibility = histories?.isNotEmpty().orFalse()

        searchHistoryItem.setItems(histories)
    }

    fun updateTrendWords(list: List<TrendSearchWord>?) {
        // Same rule as history: a null or empty list hides the trends header, and the binder still
        // gets the list as given.
        trendWordsHeader.visibility = list?.isNotEmpty().orFalse()

        trendWordsItem.searchTrends = list
    }

    fun setContentAlpha(alpha: Float) {
        searchInputItem.volume = alpha
    }

    /**
     * onDeleteClicked forwards its text and position to onSearchHistoryClicked, and
     * onSearchHistoryDeleted forwards the deleted entry to onDeleteHistory.
     */
    private class SearchHistoryListenerAdapter(private val listener: SearchEntryListener) : SearchHistoryAdapter.SearchHistoryListener {

        override fun onDeleteClicked(queryText: String, position: Int) {
            listener.onSearchHistoryClicked(queryText, position)
        }

        override fun onSearchHistoryDeleted(deletedSearchHistory: DeletedSearchHistory) {
            listener.onDeleteHistory(deletedSearchHistory)
        }
    }

    /**
     * Passes a trend word click to onTrendWordClicked with the same text and position.
     */
    private class TrendWordClickAdapter(private val listener: SearchEntryListener) : SearchTrendBinder.Listener {

        override fun onItemClick(queryText: String, position: Int) {
            listener.onTrendWordClicked(queryText, position)
        }
    }
}
