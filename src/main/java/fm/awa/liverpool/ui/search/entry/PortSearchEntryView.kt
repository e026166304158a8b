/*
 * A FrameLayout that inflates a recycler layout through data binding and hands the list to a
 * SearchItemsController, which supplies the adapter and is then attached to the list. Every public
 * setter except the mini player one forwards its value to the controller, so the list content and
 * its look are driven from outside through this view. Mini player state goes straight to the
 * binding.
 */
package fm.awa.liverpool.ui.search.entry

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import search.history.model.SearchHistory
import app.ui.binding.MiniPlayerRecyclerBinding
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.search.entry.SearchEntryListener
import app.search.entry.SearchItemsController
import androidx.databinding.DataBindingUtil
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.search.dto.TrendSearchWord
import fm.awa.liverpool.R
import io.realm.RealmResults

class PortSearchEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: MiniPlayerRecyclerBinding
    private val presenter = SearchItemsController(context)

    init {
        binding = DataBindingUtil.inflate<MiniPlayerRecyclerBinding>(
            LayoutInflater.from(context),
            R.layout.search_entry_view,
            this,
            true
        )
            .apply {
                // The list returned here is the one configured for the rest of this block.
                val view = recyclerView.disableItemAnimations()
                view.hideKeyboardOnTouch()
                view.layoutManager = LinearLayoutManager(context)
                view.adapter = presenter.adapter
                // The list's own size does not depend on its adapter's contents, so changes to the
                // items need not resize it.
                view.setHasFixedSize(true)
                // Called last, after the layout manager and adapter are in place, so the
                // controller gets a fully set up list.
                presenter.attachRecyclerView(view)
            }
    }

    /**
     * Forwards the flag to the controller's setInputEnabled.
     */
    fun setAutoGalraTroEnabled(isEnabled: Boolean) = presenter.setInputEnabled(isEnabled)

    fun setListener(listener: SearchEntryListener?) = presenter.setListener(listener)

    fun setMiniPlayerState(state: MiniPlayerState?) = binding.setMiniPlayerState(state)

    /**
     * Forwards the flag to the controller's setHistoryVisible.
     */
    fun setNetworkEnabled(isEnabled: Boolean) = presenter.setHistoryVisible(isEnabled)

    fun setSearchHistories(searchHistories: RealmResults<SearchHistory>?) = presenter.updateSearchHistory(searchHistories)

    fun setSearchTrends(searchTrends: List<TrendSearchWord>?) = presenter.updateTrendWords(searchTrends)

    /**
     * The volume value is passed on as the controller's content alpha.
     */
    fun setVolume(volume: Float) = presenter.setContentAlpha(volume)
}
