/*
 * Builds and drives a single list adapter made of a name filter, the playlist rows, an empty
 * message, a sort toggle and a bottom spacer. Callers push data and state in: updateItems fills
 * the rows, while setSortSetting and setFilterText store the current sort and query and report
 * whether an earlier value changed. The show and hide methods choose which of the empty message
 * and the sort toggle is visible. The sort setting is stored on the playlist section, so row index
 * labels follow it.
 */
package app.myplaylist.sort

import android.content.Context
import app.artwork.ArtworkConfig
import app.playlist.model.PlaylistDetail
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import app.library.model2.AlbumList
import fm.awa.common.R
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings

internal class MyPlaylistSortManager(context: Context) {

    private val imageRequestConfig = ArtworkConfig(context)

    private val nameFilter = SortFilterItem(queryHintResId = R.string.filter_hint_playlist_name, sortVisible = true)
    private val playlistSection = MyPlaylistItemAdapter(imageRequestConfig)

    private val emptyState = MessageLineItem(
            messageResId = R.string.my_playlists_empty,
            padding = Padding.fromDpIds(context, topId = 120)
    )
    private val sortToggle = SortFilterEmptyItem()

    /**
     * The binders are listed in this order inside one composite.
     */
    private val adapter = BinderAdapter(
            CompositeBinder(
                    binders = mutableListOf(
                            nameFilter,
                            playlistSection,
                            emptyState,
                            sortToggle,
                            SpaceLineBinder(heightDp = 16)
                    )
            )
    )

    fun getAdapter(): BinderAdapter = adapter

    /**
     * Hides both the empty message and the sort toggle, and leaves the filter and rows as they
     * are.
     */
    fun hideSections() {
        emptyState.visibility = false
        sortToggle.visibility = false
    }

    // Returns true only when an already set query was changed
    fun setFilterText(filterText: String?): Boolean {
        // The query is stored on the sort toggle item, not on the name filter.
        val isInitialQuery = sortToggle.query == null
        // If the stored query is "rock" and the new one is "pop", this is true and the method
        // returns true; if the stored query is null, this is the first call, so even "pop" returns
        // false.
        val isTextChanged = sortToggle.query.equals(filterText).not()
        sortToggle.query = filterText
        return (isInitialQuery.not() && isTextChanged)
    }

    // Returns true only when an already set sort setting was changed
    fun setSortSetting(sortSetting: MyPlaylistSortSettings.ForPlaylist?): Boolean {
        // Going from null to TITLE returns false; going from TITLE to another setting returns
        // true; passing null after a setting also returns true and clears the setting.
        val isInitialSortSetting = playlistSection.currentSortSetting == null
        val isSortSettingChanged = (playlistSection.currentSortSetting != sortSetting)
        playlistSection.currentSortSetting = sortSetting
        return (isInitialSortSetting.not() && isSortSettingChanged)
    }

    /**
     * The same object is given to both the filter and the rows, so it has to fit both listener
     * types.
     */
    fun setListener(listener: QuaraTiaAddMyPlaylistsActions?) {
        nameFilter.listener = listener
        playlistSection.listener = listener
    }

    fun updateItems(playlists: List<PlaylistDetail>?, isRefresh: Boolean) {
        if (isRefresh) {
            playlistSection.setItems(null)
        }
        playlistSection.setItems(playlists)
    }

    /**
     * filterApplied is stored as isGroupingApplied on the filter item.
     */
    fun setNameFilterState(isVisible: Boolean, filterApplied: Boolean) {
        nameFilter.visibility = isVisible
        nameFilter.isGroupingApplied = filterApplied
    }

    /**
     * The empty message and the sort toggle are shown one at a time; this method, showSortToggle
     * and hideSections are the only places here that set their visibility.
     */
    fun showEmptyState() {
        emptyState.visibility = true
        sortToggle.visibility = false
    }

    fun showSortToggle() {
        emptyState.visibility = false
        sortToggle.visibility = true
    }
}
