/*
 * Renders the search entry list, built from search history and trending words, inside a
 * FrameLayout, with a SearchEntryController supplying the adapter. The init block configures the
 * RecyclerView and then registers it with the controller. The setters pass the listener, the Realm
 * history results and the trend words to the controller as they are.
 */
package fm.awa.liverpool.ui.edit_playlist.add.search.entry

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.playlist.searchentry.SearchEntryController
import app.playlist.searchentry.SearchListener
import io.realm.RealmResults
import app.ui.binding.SharedPoolRecyclerBinding2
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import fm.awa.data.search.dto.TrendSearchWord
import fm.awa.liverpool.R
import search.history.model.SearchHistory

class PortEditPlaylistAddFromSearchEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val presenter = SearchEntryController(context)

    /**
     * Must stay above the init block, which reads binding, because initializers run in source
     * order.
     */
    private val binding: SharedPoolRecyclerBinding2 = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.edit_playlist_add_from_search_entry_view,
        this, true
    )

    init {
        binding.recyclerView.apply {
            disableItemAnimations()
            hideKeyboardOnTouch()
            layoutManager = LinearLayoutManager(context)
            adapter = presenter.recyclerAdapter
            setHasFixedSize(true)
            // This runs last in the apply block, so the controller receives a RecyclerView that
            // already has its layout manager and adapter set.
            presenter.attachRecyclerView(this)
        }
    }

    fun setListener(listener: SearchListener?) {
        presenter.setSearchListener(listener)
    }

    fun setSearchHistories(searchHistories: RealmResults<SearchHistory>?) {
        presenter.setHistoryItems(searchHistories)
    }

    fun setSearchTrends(searchTrends: List<TrendSearchWord>?) {
        presenter.setTrendWords(searchTrends)
    }
}
