/*
 * Builds the list for the room request playlist detail screen. One composite binder stacks an 8
 * spacer, the playlist card, the track rows and a 16 spacer, and binderAdapter wraps that binder.
 * The setters push the playlist, the downloaded content checker and the click listener into the
 * inner binders.
 */
package app.room.request.playlist.detail

import android.content.Context
import app.artwork.ArtworkConfig
import fm.awa.data.media_queue.dto.MediaPlaylistType
import app.playlist.model.Playlist
import app.content.DownloadedContentChecker
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.playlist.card.PlaylistLineBinder
import app.search.track.SmallTrackLineAdapter

class RoomRequestPlaylistDetailCoordinator(context: Context) {

    private val artworkConfig = ArtworkConfig(context)

    private val playlistLineBinder = PlaylistLineBinder(
        context.applicationContext,
        artworkConfig
    ).apply {
        mediaPlaylistType = MediaPlaylistType.Preview
    }

    private val smallTrackLineAdapter = SmallTrackLineAdapter(
        artworkConfig
    )

    /**
     * List order is display order, from the top spacer to the bottom spacer.
     */
    val compositeBinder = CompositeBinder(
        mutableListOf<ItemBinder2>(
            SpaceLineBinder(8),
            playlistLineBinder,
            smallTrackLineAdapter,
            SpaceLineBinder(16)
        )
    )

    val binderAdapter = BinderAdapter(compositeBinder)

    fun setDownloadedContentChecker(downloadedContentChecker: DownloadedContentChecker?) {
        smallTrackLineAdapter.downloadedContentChecker = downloadedContentChecker
    }

    fun setListener(listener: OnTrackClickListener?) {
        // Each call replaces the previous bridge, and a null listener gives a bridge that drops
        // clicks.
        smallTrackLineAdapter.listener = TrackClickBridge(listener)
    }

    fun setPlaylist(playlist: Playlist?) {
        // A null playlist leaves the binders' current items unchanged.
        playlist ?: return
        playlistLineBinder.setItems(listOf(playlist))
        // Track rows are filled from the playlist's artworks list.
        smallTrackLineAdapter.setItems(playlist.artworks)
    }

    private class TrackClickBridge(
        private val listener: OnTrackClickListener?
    ) : SmallTrackLineAdapter.TrackClickCallback {
        override fun onTrackClick(trackId: String, position: Int) {
            listener?.onTrackClick(trackId, position)
        }
    }
}
