/*
 * Hosts the favorite-albums list: it inflates a data-bound layout into this FrameLayout and hooks
 * its RecyclerView to a FavoriteAlbumsController's adapter and item decoration. setListener gives
 * one listener object to both the binding and the controller. setViewData passes sort setting,
 * query and albums to the controller, picks which section the controller shows, and copies the
 * index-scroller flag into the binding. Index-label callbacks scroll the list straight to a row.
 */
package fm.awa.liverpool.ui.room.request.favorite.album

import app.room.request.favoritealbum.sort.FavoriteAlbumsIndexListener

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import fm.awa.common.extension.orFalse
import app.ui.binding.RoomRequestFavoriteAlbumsBinding2 as RoomRequestFavoriteAlbumsBinding
import app.room.request.favoritealbum.sort.FavoriteAlbumsController
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch

class PortRoomRequestFavoriteAlbumsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), FavoriteAlbumsIndexListener {

    private val controller = FavoriteAlbumsController(context)

    private val binding: RoomRequestFavoriteAlbumsBinding

    init {
        // Passing true attaches the inflated root to this FrameLayout, so no separate addView call
        // is needed.
        binding = RoomRequestFavoriteAlbumsBinding.inflate(LayoutInflater.from(context), this, true)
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
        binding.setCount(bottom)
    }

    fun setListener(albumsModel: FavoriteAlbumsIndexListener.FavoriteAlbumsListener) {
        binding.albumsModel = albumsModel
        controller.setAlbumCheckListener(albumsModel)
        // Applies the new binding variable right away rather than on the next frame.
        binding.executePendingBindings()
    }

    fun setViewData(viewData: FavoriteAlbumsIndexListener.FavoriteAlbumsState?) {
        // Each change check sits in its own statement so both updates always run; an inline ||
        // would skip the second once the first returned true.
        val sortStateChanged = controller.updateSortSetting(viewData?.sortSetting)
        val queryChanged = controller.updateSearchQuery(viewData?.query)

        controller.updateAlbums(viewData?.albums, sortStateChanged || queryChanged)

        // Read before isFavorite is overwritten below, so it compares the old binding value with
        // the new flag. A null state counts as false: with isFavorite true and viewData null,
        // updateIndex is true.
        val updateIndex = binding.isFavorite != viewData?.shouldShowIndexScroller.orFalse()

        // On null state the section, flags and message keep their previous values.
        viewData?.let { state ->
            when {
                // Order decides ties: if shouldShowEmpty and isEmptyWithoutFilters are both true,
                // the search section wins.
                state.shouldShowEmpty -> controller.showSearchSection()
                state.isEmptyWithoutFilters -> controller.showEmptySection()
                else -> controller.showAlbumSection()
            }
            with(binding) {
                isFavorite = state.shouldShowIndexScroller
            }
            controller.setEndSpacingEnabled(state.shouldShowIndexScroller)
            // A missing sort setting counts as not filtering by offline.
            controller.setEmptyMessageVisible(state.sortSetting?.filterByOffline.orFalse())
        }

        // Rebind all rows when the index visibility flips
        if (updateIndex) {
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
