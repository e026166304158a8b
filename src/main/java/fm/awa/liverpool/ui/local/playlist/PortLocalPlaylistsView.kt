/*
 * Hosts the local playlists list by inflating a data-bound layout and wiring its RecyclerView to a
 * LocalPlaylistSection's adapter and item decoration. Playing state and listener go to the
 * controller, and the listener also becomes the layout's view model. setViewData hands items to
 * the controller and drives the binding's visible flag, the controller's filter flag and the index
 * scroller from isUpdating. It then chooses an empty, filter-result or playlists mode. A flip of
 * the visible flag forces every row to rebind.
 */
package fm.awa.liverpool.ui.local.playlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ContentBinding2
import app.ui.util.disableItemAnimations
import app.ui.util.hideKeyboardOnTouch
import app.localplaylists.ui.LocalPlaylistSection
import app.localplaylists.ui.LocalPlaylistsCallbacks
import app.localplaylists.ui.LocalPlaylistsViewState
import fm.awa.common.extension.orFalse
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortLocalPlaylistsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Internal, so only this module reaches the controller directly.
     */
    internal val localPlaylistsController = LocalPlaylistSection(context)
    val localPlaylistsBinding =
        DataBindingUtil.inflate<ContentBinding2>(
            LayoutInflater.from(context), R.layout.local_playlists_view, this, true
        )

    init {
        localPlaylistsBinding.recyclerView
            .disableItemAnimations()
            .apply {
                hideKeyboardOnTouch()
                layoutManager = LinearLayoutManager(context)
                adapter = localPlaylistsController.adapter
                setHasFixedSize(true)
                addItemDecoration(localPlaylistsController.itemDecoration)
            }
    }

    fun setCurrentMediaPlayingState(currentMediaPlayingState: MediaPlayingState?) {
        localPlaylistsController.setMediaPlayingState(currentMediaPlayingState)
    }

    fun setIndexLabelPosition(position: Int) {
        localPlaylistsBinding.recyclerView.scrollToPosition(position)
    }

    fun setListener(listener: LocalPlaylistsCallbacks?) {
        localPlaylistsController.setListener(listener)
        localPlaylistsBinding.setViewModel(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        localPlaylistsBinding.setMiniPlayerState(state)
    }

    fun setViewData(viewData: LocalPlaylistsViewState?) {

        // Read before setVisible below replaces it. Example: visible is true and isUpdating is
        // false, so visibleChanged is true and notifyDataSetChanged runs. A null viewData compares
        // against false as well.
        val visible = localPlaylistsBinding.isVisible
        // All rows are rebound once the visibility state flips
        val visibleChanged = visible != viewData?.isUpdating.orFalse()

        if (viewData != null) {
            localPlaylistsController.setLocalPlaylists(viewData.items)

            localPlaylistsBinding.setVisible(viewData.isUpdating)
            // The filter flag tracks the same isUpdating value as the visible flag and the index
            // scroller.
            localPlaylistsController.isFilterActive = viewData.isUpdating

            localPlaylistsBinding.indexScroller.setVisibilitySmooth(viewData.isUpdating)

            // An empty result takes precedence over a query with no matching items.
            if (viewData.isEmptyResult) {
                localPlaylistsController.showEmptyState()
            } else if (viewData.hasQueryWithoutItems) {
                localPlaylistsController.showFilterResult(viewData.query)
            } else {
                localPlaylistsController.showPlaylists()
            }
        }

        // The rebind runs even when viewData is null, provided the stored flag was true.
        if (visibleChanged) {
            localPlaylistsBinding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
}
