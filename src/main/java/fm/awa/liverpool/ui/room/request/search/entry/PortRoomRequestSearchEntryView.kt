/*
 * Lists search history and trend words in one RecyclerView inside a FrameLayout, with the adapter
 * taken from a SearchSuggestionsSection created with the view. The listener, the history results
 * and the trend list are forwarded to that section unchanged, so the section holds all of the list
 * state.
 */
package fm.awa.liverpool.ui.room.request.search.entry

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import search.history.model.SearchHistory
import app.ui.binding.RoomRequestSearchEntryBinding2
import app.roomrequest.search.SearchListener
import app.roomrequest.search.SearchSuggestionsSection
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import fm.awa.data.search.dto.TrendSearchWord
import io.realm.RealmResults

class PortRoomRequestSearchEntryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: RoomRequestSearchEntryBinding2
    private val controller = SearchSuggestionsSection(context)

    init {
        binding = RoomRequestSearchEntryBinding2.inflate(LayoutInflater.from(context), this, true).apply {
            recyclerView.disableItemAnimations().run {
                // Applied to the RecyclerView itself, since run makes the list the receiver of
                // every call in this block.
                hideKeyboardOnTouch()
                layoutManager = LinearLayoutManager(context)
                adapter = controller.getRecyclerAdapter()
                setHasFixedSize(true)
                // Gives the section the RecyclerView itself as well as its adapter, and does so
                // only after the layout manager and adapter are in place.
                controller.attachRecyclerView(this)
            }
        }
    }

    fun setListener(listener: SearchListener?) {
        controller.setSearchListener(listener)
    }

    fun setSearchHistories(searchHistories: RealmResults<SearchHistory>?) {
        controller.setSearchHistory(searchHistories)
    }

    fun setSearchTrends(searchTrends: List<TrendSearchWord>?) {
        controller.setTrendSearchWords(searchTrends)
    }
}
