/*
 * Builds the list adapter for a playlist detail screen. One ArtworkConfig feeds a playlist header
 * adapter and a track line adapter, and both sit inside one CompositeBinder that binderAdapter
 * wraps. Callers set the download checker and click listener, then push data through
 * bindPlaylistDetail.
 */
package app.roomrequest.playlist.detail

import android.content.Context
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.playlist.model.PlaylistDetail
import app.playlist.sort.IndexedPlaylistAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.search.track.SmallTrackLineAdapter
import app.ui.pager.BinderAdapter

class PlaylistDetailController(context: Context) {

    private val artworkConfig = ArtworkConfig(context)
    private val indexedPlaylistAdapter = IndexedPlaylistAdapter(artworkConfig)
    private val smallTrackLineAdapter = SmallTrackLineAdapter(artworkConfig)

    /**
     * The binders are listed in this order, so the header and track rows sit between the 8 and 16
     * spacers.
     */
    private val compositeBinder = CompositeBinder(
        mutableListOf<ItemBinder2>(
            SpaceLineBinder(8),
            indexedPlaylistAdapter,
            smallTrackLineAdapter,
            SpaceLineBinder(16),
        )
    )
    val binderAdapter = BinderAdapter(compositeBinder)

    fun setDownloadedContentChecker(checker: DownloadedContentChecker?) {
        smallTrackLineAdapter.downloadedContentChecker = checker
    }

    fun setTrackClickListener(listener: TrackClickListener?) {
        // A null listener is still wrapped, so the adapter always gets a callback, and that
        // callback drops the clicks.
        smallTrackLineAdapter.listener = TrackClickListenerAdapter(listener)
    }

    /**
     * Null leaves both adapters as they were; otherwise the header gets a one-item list and the
     * track rows get the detail's artworks.
     */
    fun bindPlaylistDetail(playlistDetail: PlaylistDetail?) {
        playlistDetail?.let {
            indexedPlaylistAdapter.setItems(listOf(it))
            smallTrackLineAdapter.setItems(it.artworks)
        }
    }

    private class TrackClickListenerAdapter(
        private val listener: TrackClickListener?,
    ) : SmallTrackLineAdapter.TrackClickCallback {

        override fun onTrackClick(trackId: String, trackIndex: Int) {
            listener?.onTrackClick(trackId, trackIndex)
        }
    }
}
