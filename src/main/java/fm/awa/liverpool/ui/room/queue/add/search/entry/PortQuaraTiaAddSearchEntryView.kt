/*
 * Hosts a vertical list inside a FrameLayout. The layout is inflated and attached to this view,
 * and its RecyclerView is given the controller's adapter wrapper. Listener, history and trend data
 * are passed straight through to the controller, which builds the rows.
 */
package fm.awa.liverpool.ui.room.queue.add.search.entry

import app.room.queue.search.entry.QuaraTiaSearchEntrySection
import app.room.queue.search.entry.SearchEntryListener

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import fm.awa.data.search.dto.TrendSearchWord
import search.history.model.SearchHistory
import fm.awa.liverpool.R
import app.ui.binding.RecyclerBinding
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import io.realm.RealmResults

class PortQuaraTiaAddSearchEntryView @JvmOverloads constructor(ctx: Context, attr: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(ctx, attr, defStyle) {

    private val controller = QuaraTiaSearchEntrySection(ctx)
    /**
     * Inflating with attachToParent set to true adds the layout as this view's child, so no
     * addView call follows.
     */
    private val binding = DataBindingUtil.inflate<RecyclerBinding>(
        LayoutInflater.from(ctx), R.layout.room_queue_add_search_entry_view, this, true
    )


    init {
        with(binding.recyclerView.disableItemAnimations()) {
            hideKeyboardOnTouch()
            layoutManager = LinearLayoutManager(ctx)
            adapter = controller.adapterWrapper
            setHasFixedSize(true)

            // Runs after the layout manager and adapter are assigned, so the controller receives a
            // list that is already fully configured.
            controller.attachRecyclerView(this)
        }
    }

    fun setListener(listener: SearchEntryListener?) {
        controller.setListener(listener)
    }

    fun setSearchHistories(searchHistories: RealmResults<SearchHistory>?) {
        controller.setSearchHistories(searchHistories)
    }

    fun setSearchTrends(searchTrends: List<TrendSearchWord>?) {
        controller.setTrendSearchWords(searchTrends)
    }
}
