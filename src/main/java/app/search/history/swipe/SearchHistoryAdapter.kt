package app.search.history.swipe

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.DragAwareBinder
import app.recycler.binder.ViewBinder
import fm.awa.data.search.dto.DeletedSearchHistory
import fm.awa.liverpool.R
import search.history.model.SearchHistory

/**
 * Rows of search history words. A tap reports the word and its position; a swipe reports the
 * word as deleted, so the listener can delete it and offer an undo.
 */
class SearchHistoryAdapter : ViewBinder<SearchHistory, SearchHistoryLineView>(), DragAwareBinder {

    interface SearchHistoryListener {
        /**
         * The row was tapped.
         */
        fun onDeleteClicked(queryText: String, position: Int)

        fun onSearchHistoryDeleted(deletedSearchHistory: DeletedSearchHistory)
    }

    /**
     * Read at tap and swipe time, so replacing it also redirects rows already on screen.
     */
    var listener: SearchHistoryListener? = null

    override val layoutResId: Int
        get() = R.layout.swipe_able_search_history_line_view

    override fun createView(context: Context): SearchHistoryLineView = SearchHistoryLineView(context)

    override fun bindView(
        view: SearchHistoryLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (holder: RecyclerView.ViewHolder) -> Int?
    ) {
        val queryText = getItem(position)?.word ?: return
        view.setQueryText(queryText)
        view.setListener(object : SearchHistoryLineView.OnDeleteSwipedListener {
            override fun onDeleteSwiped() {
                // The position is looked up at tap time, since rows may have moved since binding.
                getBinderPosition(holder)?.let { listener?.onDeleteClicked(queryText, it) }
            }
        })
    }

    /**
     * DragAwareBinderAdapter reports a swiped row here, in this binder's own positions.
     */
    override fun onItemRangeInserted(position: Int, itemCount: Int) {
        val history = getItem(position) ?: return
        listener?.onSearchHistoryDeleted(DeletedSearchHistory.from(history))
    }

    // History rows are not reordered, so drag moves and their end are not acted on.
    override fun onItemRangeRemoved(position: Int, itemCount: Int) {}

    override fun onItemRangeChanged(position: Int, itemCount: Int) {}

    override fun setViewHolderCallback(callback: DragAwareBinder.ViewHolderCallback) {}
}
