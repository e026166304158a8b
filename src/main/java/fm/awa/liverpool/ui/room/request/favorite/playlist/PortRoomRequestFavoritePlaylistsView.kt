/*
 * Hosts the favorite-playlists list: a FrameLayout whose data-bound RecyclerView uses the adapter
 * and decoration of a FavoritePlaylistSortItems controller. setListener passes the callback to
 * binding and controller. setViewData feeds sort setting, filter text and playlists to the
 * controller, selects the section to show, and mirrors the name-sort flag into the binding and the
 * controller.
 */
package fm.awa.liverpool.ui.room.request.favorite.playlist

import app.room.request.favorite.playlist.IndexLabelPositionSetter

import app.room.request.favorite.playlist.FavoritePlaylistSortItems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import fm.awa.common.extension.orFalse
import app.ui.binding.RoomRequestFavoritePlaylistsBinding2 as RoomRequestFavoritePlaylistsBinding
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch

class PortRoomRequestFavoritePlaylistsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), IndexLabelPositionSetter {

    private val controller = FavoritePlaylistSortItems(context)

    /**
     * Initialized in its declaration, which runs before the init block below; that block reads
     * binding, so this order must be kept.
     */
    private val binding = RoomRequestFavoritePlaylistsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        with(binding.recyclerView) {
            disableItemAnimations()
            hideKeyboardOnTouch()
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
            setHasFixedSize(true)
            addItemDecoration(controller.itemDecoration)
        }
    }

    override fun setIndexLabelPosition(position: Int) =
        binding.recyclerView.scrollToPosition(position)

    fun setIndexPaddingBottom(bottom: Int) {
        binding.setPosition(bottom)
    }

    fun setListener(callback: IndexLabelPositionSetter.FavoritesCallback) {
        binding.setListItem(callback)
        // Without executePendingBindings the new callback reaches the layout on the next scheduled
        // binding pass.
        controller.setListener(callback)
    }

    fun setViewData(viewData: IndexLabelPositionSetter.FavoriteSortState?) {
        // Each setter returns whether its value changed; both always run, and the list is
        // re-sorted when either returns true.
        val sortSettingChanged = controller.setSortSetting(viewData?.sortSetting)
        val filterTextChanged = controller.setFilterText(viewData?.filterText)

        controller.updateSortItems(viewData?.playlists, sortSettingChanged || filterTextChanged)

        // Compares the binding's current visible with the incoming flag before it is overwritten;
        // a null state is read as false.
        val updateIndex = binding.visible != viewData?.isSortableByName.orFalse()

        viewData?.let { state ->
            when {
                // Checked in order: an empty list with no filter shows the empty message even if
                // isEmptyWithFilter is also true.
                state.isEmptyWithoutFilter -> controller.showEmptyMessage()
                state.isEmptyWithFilter -> controller.showFilter()
                else -> controller.showPlaylists()
            }
            binding.visible = state.isSortableByName
            controller.setSortEnabled(state.isSortableByName)

            // With no sort setting, filterByOffline counts as false and filtering is turned off.
            controller.setFilterEnabled(state.sortSetting?.filterByOffline.orFalse())
        }

        // Rebind all rows when the index visibility flips
        if (updateIndex) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
