/*
 * Builds the artist album list as one adapter whose stacked parts are, in order: an 8 spacer, a
 * sort/filter bar, a shuffle component (held as emptyStateView), the album rows, a status item and
 * a 16 spacer. showAlbums picks whether the filtered result or the full album list feeds the rows,
 * and shows either the status item or the shuffle component. Playback state, downloaded ids and
 * the filter query go straight into the child items. attachCallbacks sends events from the filter
 * bar, shuffle component and album rows to one ArtistAlbumsView.
 */
package app.artist.albums

import android.content.Context
import app.artwork.ArtworkConfig
import app.discovery.model.ArtistCoverEntity
import app.player.shuffle.ShuffleComponent
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SpaceLineBinder
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem
import app.ui.pager.BinderAdapter
import fm.awa.common.R
import fm.awa.data.artist.dto.FilteredArtistAlbums
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType

internal class AlbumFilterController(context: Context) {
    private val imageRequestConfig =
        ArtworkConfig(context.applicationContext)

    private var callbacks: ArtistAlbumsView? = null
    private val filterBar = SortFilterItem(R.string.filter_hint_album_name, false)
    private val emptyStateView = ShuffleComponent()
    private val albumAdapter = AlbumListAdapter(imageRequestConfig)
    private val statusView = SortFilterEmptyItem()

    /**
     * The order of binders here is the order on screen, so moving one changes the layout.
     */
    val adapterGroup =
        BinderAdapter(
            CompositeBinder(
                SpaceLineBinder(8),
                filterBar,
                emptyStateView,
                albumAdapter,
                statusView,
                SpaceLineBinder(16)
            )
        )

    fun release() {
        callbacks?.onRetry()
    }

    fun showAlbums(albums: List<ArtistCoverEntity>?, filteredArtistAlbums: FilteredArtistAlbums?) {
        // With both sources null, all row data and the playlist type are cleared, and the status
        // item is shown instead of the shuffle component.
        if (albums == null && filteredArtistAlbums == null) {
            albumAdapter.albums = null
            albumAdapter.filteredArtistAlbums = null
            albumAdapter.mediaPlaylistType = null
            statusView.visibility = true
            emptyStateView.visibility = false
            return
        }

        // Filtered results take precedence over the full album list
        if (filteredArtistAlbums != null) {
            albumAdapter.albums = null
            albumAdapter.filteredArtistAlbums = filteredArtistAlbums
            // The status item and the shuffle component are kept exclusive: an empty filtered
            // result shows only the status item, and any match shows only the shuffle component.
            // mediaPlaylistType is left as it was in this branch.
            statusView.visibility = filteredArtistAlbums.albums.isEmpty()
            emptyStateView.visibility = !filteredArtistAlbums.albums.isEmpty()
            return
        }

        // Reached only when the filtered result is null and albums is not; the ArtistAlbum
        // playlist type is what isPlayingAlbum in the adapter matches against.
        albums?.let {
            albumAdapter.albums = it
            albumAdapter.filteredArtistAlbums = null
            albumAdapter.mediaPlaylistType = MediaPlaylistType.ArtistAlbum
            statusView.visibility = it.isEmpty()
            emptyStateView.visibility = !it.isEmpty()
        }
    }

    fun updateMediaPlayingState(it: MediaPlayingState?) {
        albumAdapter.currentMediaPlayingState = it
    }

    fun updateDownloadedAlbumIds(it: List<String>?) {
        albumAdapter.downloadedAlbumIds = it
    }

    /**
     * The query goes only to the status item; the filter bar's own state is not touched.
     */
    fun updateFilter(it: String?) {
        statusView.query = it
    }

    /**
     * Each call replaces the listeners on all three children; passing null installs wrappers that
     * drop every event.
     */
    fun attachCallbacks(callbacks: ArtistAlbumsView?) {
        this.callbacks = callbacks
        filterBar.listener = FilterListener(callbacks)
        emptyStateView.listener = callbacks
        albumAdapter.listener = AlbumActionForwarder(callbacks)
    }

    /**
     * Sends filter text changes to onAlbumsLoaded and filter taps to onLoadMore; cancel is
     * ignored.
     */
    private class FilterListener(private val artistAlbumsView: ArtistAlbumsView?) : SortFilterItem.SortFilterItemListener {

        override fun onFilterChanged(query: String) {
            artistAlbumsView?.onAlbumsLoaded(query)
        }

        override fun onFilterClick() {
            artistAlbumsView?.onLoadMore()
        }

        override fun onCancel() {
        }
    }

    /**
     * Forwards a row tap to onAlbumSelected and a menu tap to onAlbumPlayRequested, both with the
     * row's adapter position.
     */
    private class AlbumActionForwarder(private val artistAlbumsView: ArtistAlbumsView?) : AlbumListAdapter.AlbumActionListener {
        override fun onAlbumClick(albumId: String, position: Int) {
            artistAlbumsView?.onAlbumSelected(albumId, position)
        }

        override fun onAlbumMenuClick(albumId: String, position: Int) {
            artistAlbumsView?.onAlbumPlayRequested(albumId, position)
        }
    }
}
