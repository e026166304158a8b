/*
 * Builds the list shown when adding to a playlist: one adapter whose composite binder stacks, in
 * order, a spacer, a playlist-name filter row, playlist rows, a general empty message, a
 * filter-empty message and a closing spacer. The show methods switch visibility among the filter
 * row and the two empty messages as a group, so callers pick one screen state per call. The two
 * setter methods that return a Boolean store a new filter or sort value and report whether it
 * changed. The item decoration reads the shared filterEnabled flag to decide right padding for
 * filter and playlist rows.
 */
package app.playlist.add_to_playlist

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import app.artwork.ArtworkConfig
import app.playlist.model.PlaylistDetail
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.ui.util.dpToPx
import app.playlist.card.IndexedPlaylistLineView
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import f.a.g.p.sortfilter.SortFilterView

import fm.awa.common.R
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings

class PlaylistFilterList(context: Context) {

    private val artworkConfig = ArtworkConfig(context)
    /**
     * The filter row starts with grouping applied; setNameFilterEnabled changes this flag later.
     */
    private val playlistNameFilter = SortFilterItem(
        R.string.filter_hint_playlist_name,
        groupingApplied = true
    )
    private val playlistsItem = IndexedPlaylistAdapter(artworkConfig)
    private val emptyStateItem = MessageLineItem(
        R.string.add_to_playlist_empty,
        Padding.FACTORY.fromDpIds(context, topId = 120)
    )
    private val filterEmptyItem = SortFilterEmptyItem()

    /**
     * Binder order here is row order on screen: the spacers sized 8 and 16 frame everything, and
     * each visibility switch only hides or shows rows in place.
     */
    val adapter = BinderAdapter(
        CompositeBinder(
            arrayListOf(
                SpaceLineBinder(8),
                playlistNameFilter,
                playlistsItem,
                emptyStateItem,
                filterEmptyItem,
                SpaceLineBinder(16),
            )
        )
    )

    /**
     * Only the decoration reads this, at each getItemOffsets call, so a change shows once
     * RecyclerView next computes item offsets.
     */
    private var filterEnabled = false

    // Adds right spacing to the filter row and playlist rows while filterEnabled is set
    val itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {

        // Converted once, when the decoration is created, from 16 dp to pixels and truncated by
        // toInt.
        private val spacing = context.dpToPx(16).toInt()

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val right = if (filterEnabled) {
                spacing
            } else {
                0
            }

            // Cleared first so views of other types get zero offsets on every side.
            outRect.setEmpty()

            when (view) {
                is SortFilterView -> {
                    outRect.right = right
                }
                is IndexedPlaylistLineView -> {
                    outRect.right = right
                }
            }
        }
    }

    /**
     * Shows the filter row alone, with both empty messages hidden.
     */
    fun showNameFilter() {
        emptyStateItem.visibility = false
        filterEmptyItem.visibility = false
        playlistNameFilter.visibility = true
    }

    /**
     * Compares before storing, so the return is true only on a change: "rock" then "jazz" returns
     * true, "rock" then "rock" returns false, and null then null returns false.
     */
    fun setNameFilter(filter: String?): Boolean {
        val equal = filterEmptyItem.query == filter

        filterEmptyItem.query = filter

        return equal.not()
    }

    /**
     * Same change check as setNameFilter, using the equality of the sort settings objects; null
     * counts as a value.
     */
    fun setSortSettings(settings: MyPlaylistSortSettings.ForPlaylist?): Boolean {
        val equal = playlistsItem.currentSortSetting == settings

        playlistsItem.currentSortSetting = settings

        return equal.not()
    }

    fun setNameFilterEnabled(enabled: Boolean) {
        playlistNameFilter.isGroupingApplied = enabled
    }

    fun setFilterEnabled(enabled: Boolean) {
        filterEnabled = enabled
    }

    fun setListener(listener: AddToPlaylistView?) {
        playlistNameFilter.listener = listener
        playlistsItem.listener = listener
    }

    /**
     * With cleanUp the adapter is first given null, dropping current rows before the new results
     * are set; without it the results replace them directly.
     */
    fun setPlaylists(items: io.realm.RealmResults<PlaylistDetail>?, cleanUp: Boolean) {
        if (cleanUp) {
            playlistsItem.setItems(null)
        }
        playlistsItem.setItems(items)
    }

    /**
     * General empty state: message shown, filter row and filter-empty message hidden.
     */
    fun showEmptyState() {
        emptyStateItem.visibility = true
        filterEmptyItem.visibility = false
        playlistNameFilter.visibility = false
    }

    /**
     * Filter found nothing: filter row stays visible so the query can be changed, with the
     * filter-empty message below it.
     */
    fun showFilterEmptyState() {
        emptyStateItem.visibility = false
        filterEmptyItem.visibility = true
        playlistNameFilter.visibility = true
    }
}
