/*
 * Hosts the favorite-artists list. It inflates a data-bound layout, attaches the
 * FavoriteArtistsController's adapter and decoration to the RecyclerView, and pushes listener and
 * state into both controller and binding. setViewData updates sort setting, keyword and artists,
 * chooses the shown section, and sets the index flag on the binding and the controller. Unlike the
 * album view, every binding change here is flushed at once with executePendingBindings.
 */
package fm.awa.liverpool.ui.room.request.favorite.artist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import fm.awa.common.extension.orFalse
import app.ui.binding.RoomRequestFavoriteArtistsBinding3 as RoomRequestFavoriteArtistsBinding
import app.room.request.favorite.FavoriteArtistsController
import app.room.request.favorite.IndexLabelHost
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch

class PortRoomRequestFavoriteArtistsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IndexLabelHost {

    private val controller = FavoriteArtistsController(context)

    private val binding: RoomRequestFavoriteArtistsBinding

    init {
        // The binding is assigned here instead of at its declaration, so it must be set before the
        // RecyclerView setup that follows.
        binding = RoomRequestFavoriteArtistsBinding.inflate(LayoutInflater.from(context), this, true)
        with(binding.recyclerView) {
            disableItemAnimations()
            hideKeyboardOnTouch()
            layoutManager = LinearLayoutManager(context)
            adapter = controller.getAdapter()
            setHasFixedSize(true)
            addItemDecoration(controller.getItemDecoration())
        }
    }

    override fun setIndexLabelPosition(position: Int) {
        binding.recyclerView.scrollToPosition(position)
    }

    fun setIndexPaddingBottom(bottom: Int) {
        binding.setScrollPosition(bottom)
        binding.executePendingBindings()
    }

    fun setListener(listener: IndexLabelHost.ArtistSelectionCallback) {
        controller.setSelectionListener(listener)
        binding.setViewData(listener)
        binding.executePendingBindings()
    }

    fun setViewData(viewData: IndexLabelHost.ArtistListState?) {
        // Both checks run unconditionally before updateArtists; their results are combined only
        // afterwards.
        val sortSettingChanged = controller.updateSortSetting(viewData?.sortSetting)
        val keywordChanged = controller.updateKeyword(viewData?.keyword)

        controller.updateArtists(viewData?.artists, sortSettingChanged || keywordChanged)

        // Taken before indexVisible is reassigned; for example, old false and new
        // isSortedByArtistName true gives true, and a null state with old true also gives true.
        val updateIndex = binding.indexVisible != viewData?.isSortedByArtistName.orFalse()

        viewData?.let { state ->
            when {
                // The empty message takes precedence over the keyword filter when both flags are
                // set.
                state.isEmptyState -> controller.showEmptyMessage()
                state.isFilteredState -> controller.showKeywordFilter()
                else -> controller.showNameFilter()
            }
            with(binding) { indexVisible = state.isSortedByArtistName }
            // The controller receives the same flag as the binding, so list rows and index stay in
            // step.
            controller.sortActive = state.isSortedByArtistName
        }

        // Rebind all rows when the index visibility flips
        if (updateIndex) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        // Runs even for a null state, so any pending binding work is applied immediately.
        binding.executePendingBindings()
    }
}
