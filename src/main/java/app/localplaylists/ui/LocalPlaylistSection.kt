/*
 * Assembles the local playlist screen's recycler content as one composite binder, in this order:
 * top spacing, a name filter, a shuffle component, the playlist rows, an empty-state message, a
 * filter-result item and bottom spacing. showPlaylists, showEmptyState and showFilterResult set
 * the visibility of the four optional rows. None of these methods hides the playlist rows; they
 * show as many rows as their params hold. Playlists, the playing state and one listener are passed
 * through to the child binders.
 */
package app.localplaylists.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.local.library.model.LocalPlaylist
import app.playlist.card.IndexedPlaylistLineView
import app.player.shuffle.ShuffleComponent
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.util.dpToPx
import fm.awa.common.R
import fm.awa.data.media_queue.dto.MediaPlayingState

internal class LocalPlaylistSection(context: Context) {

    /**
     * Created once and shared with the playlist adapter for every row's image request.
     */
    val artworkConfig: ArtworkConfig = ArtworkConfig(context)
    val playlistNameFilter = SortFilterItem(
        queryHintResId = R.string.filter_hint_playlist_name,
        sortVisible = false,
    )
    val sortSection = ShuffleComponent()
    /**
     * Passing true lets the rows show index labels.
     */
    val playlistSection = LocalPlaylistAdapter(artworkConfig, true)
    val emptyState = MessageLineItem(
        messageResId = R.string.local_playlist_empty,
        padding = Padding.fromDpIds(context, topId = 120),
    )
    val filterItem = SortFilterEmptyItem()
    val adapter = BinderAdapter(
        CompositeBinder(
            ArrayList<ItemBinder2>().apply {
                add(SpaceLineBinder(heightDp = 8))
                add(playlistNameFilter)
                add(sortSection)
                add(playlistSection)
                add(emptyState)
                add(filterItem)
                add(SpaceLineBinder(heightDp = 16))
            },
        ),
    )

    // Adds right spacing to the filter and playlist rows only while the filter is active.
    val itemDecoration: RecyclerView.ItemDecoration =
        object : RecyclerView.ItemDecoration() {
            private val itemHorizontalSpace = context.dpToPx(16).toInt()

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                // Clears the rect so that views of any other type get no offset.
                outRect.setEmpty()
                // isFilterActive is read on each offset pass, so a change to it affects spacing
                // only when the RecyclerView next measures its items.
                val spaceRight = if (isFilterActive) itemHorizontalSpace else 0
                when (view) {
                    is SortFilterView -> {
                        outRect.right = spaceRight
                    }
                    is IndexedPlaylistLineView -> {
                        outRect.right = spaceRight
                    }
                }
            }
        }

    /**
     * Set by the owner; nothing in this class changes it.
     */
    var isFilterActive: Boolean = false

    fun showPlaylists() {
        emptyState.visibility = false
        filterItem.visibility = false
        playlistNameFilter.visibility = true
        sortSection.visibility = true
    }

    fun showEmptyState() {
        emptyState.visibility = true
        filterItem.visibility = false
        playlistNameFilter.visibility = false
        sortSection.visibility = false
    }

    /**
     * Keeps the name filter visible and hides the sort row. The query, which may be null, goes to
     * the filter-result item.
     */
    fun showFilterResult(query: String?) {
        emptyState.visibility = false
        filterItem.visibility = true
        filterItem.query = query
        playlistNameFilter.visibility = true
        sortSection.visibility = false
    }

    fun setMediaPlayingState(state: MediaPlayingState?) {
        playlistSection.currentMediaPlayingState = state
    }

    /**
     * One callbacks object serves the filter, the shuffle component and the playlist rows, and
     * passing null clears all three.
     */
    fun setListener(listener: LocalPlaylistsCallbacks?) {
        playlistNameFilter.listener = listener
        sortSection.listener = listener
        playlistSection.listener = listener
    }

    fun setLocalPlaylists(localPlaylists: List<LocalPlaylist>?) {
        playlistSection.localPlaylists = localPlaylists
    }
}
