/*
 * Builds the binder list for a screen of compilation albums: fixed filter and shuffle rows sit
 * around a CompositeBinder that setAlbums fills with one album row and one track list per album.
 * Clicks on those rows are turned back into album indexes and forwarded to the AlbumTrackActions
 * given to setListener. resetFilterState, showEmptyState and showFilter each switch the visibility
 * of the empty message, filter item, filter field and shuffle row as a group.
 */
package app.local.albums.compilation

import android.content.Context
import fm.awa.common.R
import app.artwork.ArtworkConfig
import app.local.library.model.LocalAlbum
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import app.recycler.binder.CompositeBinder
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.pager.BinderAdapter
import app.ui.transition.Padding
import app.localalbums.LocalAlbumsAdapter
import app.local.track.list.LocalTrackAdapter
import app.player.shuffle.ShuffleComponent
import f.a.g.p.sortfilter.SortFilterEmptyItem
import f.a.g.p.sortfilter.SortFilterItem

class CompilationAlbumsPresenter(context: Context) {

    private val localResolver = ArtworkConfig(context)
    private var listener: AlbumTrackActions? = null

    /**
     * Kept in album order, parallel to the binders in adapter, so later updates such as playing
     * state reach every track binder.
     */
    private val albumItems: MutableList<LocalAlbumsAdapter> = ArrayList()
    private val trackItems: MutableList<LocalTrackAdapter> = ArrayList()

    private val trackNameFilter = SortFilterItem(R.string.filter_hint_track_name, false)
    private val searchStatus = ShuffleComponent()
    private val emptyMessage = MessageLineItem(R.string.local_artist_detail_empty, Padding.FACTORY.fromDpIds(context, null, 120, null, null, null))
    private val filterItem = SortFilterEmptyItem()
    /**
     * Receives the per-album binders; setAlbums clears and refills it, while the rows around it in
     * concatAdapter stay fixed.
     */
    private val adapter = CompositeBinder()

    /**
     * Screen order: a spacer, the filter field, the shuffle row, the album content, then another
     * spacer.
     */
    val concatAdapter: BinderAdapter = BinderAdapter(CompositeBinder(mutableListOf(
        SpaceLineBinder(8),
        trackNameFilter,
        searchStatus,
        adapter,
        SpaceLineBinder(16)
    )))

    fun resetFilterState() {
        emptyMessage.visibility = false
        filterItem.visibility = false
        trackNameFilter.visibility = true
        searchStatus.visibility = true
    }

    /**
     * Reaches only the track binders from the latest setAlbums call; a null state is passed
     * through as is.
     */
    fun onPlayingStateChanged(state: MediaPlayingState?) {
        trackItems.forEach {
            it.currentMediaPlayingState = state
        }
    }

    /**
     * The filter and shuffle rows get the listener directly, while the click listeners built in
     * setAlbums read presenter.listener at click time, so a later call still reaches them.
     */
    fun setListener(listener: AlbumTrackActions?) {
        trackNameFilter.listener = listener
        searchStatus.listener = listener
        this.listener = listener
    }

    /**
     * Rebuilds everything from scratch; with null or empty albums only the empty message, filter
     * item and trailing spacer remain. For albums [A, B] the adapter holds A header, A tracks, B
     * header, B tracks, then those three rows.
     */
    fun setAlbums(albums: List<LocalAlbum>?) {
        albumItems.clear()
        trackItems.clear()
        adapter.clearBinders()
        albums?.forEach {
            val albumItem = LocalAlbumsAdapter(localResolver, false)
            albumItems.add(albumItem)
            adapter.addBinder(albumItem)
            albumItem.localAlbums = listOf(it)
            val trackItem = LocalTrackAdapter(MediaPlaylistType.LocalCompilationAlbumTracks)
            trackItems.add(trackItem)
            adapter.addBinder(trackItem)
            trackItem.localTracks = it.localTracks
        }
        adapter.addBinder(emptyMessage)
        adapter.addBinder(filterItem)
        adapter.addBinder(SpaceLineBinder(16))
        // Captured once for all listeners; a position in albumIds equals that album's index in the
        // given list, which is what the click listeners forward.
        val albumIds = albums?.map { it.id }
        albumItems.forEach {
            it.listener = AlbumSelectionListener(albumIds, this)
        }
        trackItems.forEach {
            it.listener = AlbumTrackListener(albumIds, this)
        }
    }

    fun showEmptyState() {
        emptyMessage.visibility = true
        filterItem.visibility = false
        trackNameFilter.visibility = false
        searchStatus.visibility = false
    }

    /**
     * Keeps the filter field visible but hides the shuffle row, and shows the filter item with the
     * query.
     */
    fun showFilter(query: String?) {
        emptyMessage.visibility = false
        filterItem.visibility = true
        filterItem.query = query
        trackNameFilter.visibility = true
        searchStatus.visibility = false
    }


    private class AlbumSelectionListener(private val albumIds: List<String>?, val presenter: CompilationAlbumsPresenter) : LocalAlbumsAdapter.AlbumClickListener {
        override fun onAlbumClick(albumMediaId: String, albumName: String) {
        }

        /**
         * The albumIndex argument is not used; the index is looked up from the id in albumIds, and
         * playback starts at that album's first track through playTrackAt.
         */
        override fun onAlbumMenuClick(albumMediaId: String, albumIndex: Int) {
            albumIds?.indexOf(albumMediaId)?.let { presenter.listener?.playTrackAt(it) }
        }
    }

    private class AlbumTrackListener(private val albumIds: List<String>?, val presenter: CompilationAlbumsPresenter) : LocalTrackAdapter.TrackClickListener {
        /**
         * Example: with ids [a, b, c], a tap on track 3 of album c calls playTrackAtPosition(2,
         * 3).
         */
        override fun onTrackClick(albumMediaId: String, trackIndex: Int) {
            albumIds?.indexOf(albumMediaId)?.let { presenter.listener?.playTrackAtPosition(it, trackIndex) }
        }
    }
}
