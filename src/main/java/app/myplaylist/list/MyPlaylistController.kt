package app.myplaylist.list

import android.content.Context
import app.artwork.ArtworkConfig
import app.player.shuffle.ShuffleComponent
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.playlist.model.PlaylistDetail
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.ui.util.getActionBarHeightDp
import fm.awa.common.R
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.sort_filter.dto.myplaylist.MyPlaylistSortSettings
import io.realm.RealmResults

class MyPlaylistController(context: Context) {

    // Configuration for loading image
    private val imageRequestConfig = ArtworkConfig(context)

    // Sort and filter header.
    private val filterHeader = SortFilterItem(R.string.filter_hint_playlist_name, sortVisible = true)

    private val sortPicker = ShuffleComponent()

    // Playlist line item
    private val playlistSection = MyPlaylistLineDelegate(imageRequestConfig)

    // Message views for EmptyState
    private val emptyState = MessageLineItem(
        messageResId = R.string.my_playlists_empty,
        padding = Padding.FACTORY.fromDpIds(
            context = context,
            bottomId = 120
        ),
    )

    private val searchFilter = SortFilterEmptyItem()

    /**
     * The binder order sets the on-screen order: action bar spacer, filter header, sort picker,
     * playlist rows, the two status messages, then a 16 bottom spacer.
     */
    private val adapter: BinderAdapter = BinderAdapter(
        CompositeBinder(
            mutableListOf(
                SpaceLineBinder(context.getActionBarHeightDp()),
                filterHeader,
                sortPicker,
                playlistSection,
                emptyState,
                searchFilter,
                SpaceLineBinder(16),
            )
        )
    )

    // region: public api

    fun getAdapter(): BinderAdapter = adapter

    fun hideStatusViews() {
        emptyState.visibility = false
        searchFilter.visibility = false
    }

    fun setMediaPlayingState(state: MediaPlayingState?) {
        playlistSection.currentMediaPlayingState = state
    }

    // Updates the search filter keyword and returns whether a previously set keyword changed.
    fun updateFilterKeyword(keyword: String?): Boolean {
        // Example: null to "a" gives false, "a" to "b" gives true, "a" to null gives true, and "a"
        // to "a" gives false.
        val hasKeyword = searchFilter.query != null
        val keywordChanged = searchFilter.query != keyword
        searchFilter.query = keyword
        return hasKeyword && keywordChanged
    }

    // Updates the sort condition and returns whether a previously set sort setting changed.
    fun updateSortSettings(sortSettings: MyPlaylistSortSettings.ForPlaylist?): Boolean {
        // The first setting after null returns false, so the caller only reacts to a change of an
        // existing sort.
        val isSortApplied = playlistSection.currentSortSetting != null
        val isSortChanged = playlistSection.currentSortSetting != sortSettings
        playlistSection.currentSortSetting = sortSettings
        return isSortApplied && isSortChanged
    }

    /**
     * One object serves the header, the sort picker and the rows, so MyPlaylistActions must fit
     * all three listener types.
     */
    fun setListeners(listener: MyPlaylistActions?) {
        filterHeader.listener = listener
        sortPicker.listener = listener
        playlistSection.listener = listener
    }

    fun updatePlaylistItem(item: RealmResults<PlaylistDetail>?, clear: Boolean) {
        playlistSection.apply {
            // With clear set, the section is reset before the new collection is given, so earlier
            // results are not kept.
            if (clear) reset()
            setItems(item)
        }
    }

    fun updateFilterHeader(visibility: Boolean, isGrouping: Boolean) {
        filterHeader.visibility = visibility
        filterHeader.isGroupingApplied = isGrouping
    }

    /**
     * The empty message and the filter message are never both shown by these calls.
     */
    fun updateEmptyListState() {
        emptyState.visibility = true
        searchFilter.visibility = false
    }

    fun updateFilterList() {
        emptyState.visibility = false
        searchFilter.visibility = true
    }
}
