/*
 * Feeds one RecyclerView list through a single BinderAdapter whose binders are fixed at
 * construction. Screen code pushes data in through the setters and takes the adapter from
 * getAdapter. No setter rebuilds the list: each one only swaps data or a callback on an existing
 * binder.
 */
package app.room.request.album.line

import android.content.Context
import app.album.detail.cache.AlbumAppearedPlaylistsCache
import app.album.detail.cache.AlbumDetailCache
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.roomrequest.playlist.detail.TrackClickListener
import app.search.track.SmallTrackLineAdapter
import app.ui.pager.BinderAdapter

/**
 * One list of a spacer, the album row and the album's tracks for the room-request album detail.
 * Every setter passes its value, null included, to the adapter it feeds.
 */
class RoomRequestAlbumDetailManager(context: Context) {

    /**
     * One ArtworkConfig is shared by the album row and the track rows.
     */
    private val artworkConfig = ArtworkConfig(context)
    private val albumLineItem = AlbumLineItem(artworkConfig)
    private val trackAdapter = SmallTrackLineAdapter(artworkConfig)

    /**
     * The binders' order is the on-screen order: an 8 spacer, the album row, the tracks, then a 16
     * spacer.
     */
    private val adapter = BinderAdapter(
        CompositeBinder(
            mutableListOf<ItemBinder2>(
                SpaceLineBinder(8),
                albumLineItem,
                trackAdapter,
                SpaceLineBinder(16)
            )
        )
    )

    fun getAdapter(): BinderAdapter = adapter

    fun setAlbum(album: AlbumDetailCache?) {
        // listOfNotNull turns a null album into an empty list, so there is no album row; a present
        // album gives exactly one row.
        albumLineItem.setItems(listOfNotNull(album))
    }

    fun setSession(albumDetail: AlbumAppearedPlaylistsCache?) {
        // A null cache passes null items on to the track adapter.
        trackAdapter.setItems(albumDetail?.playlists)
    }

    fun setTrackIds(downloadedAlbumIds: List<String>?) {
        // This list goes to the album row, not to the track adapter.
        albumLineItem.downloadedAlbumIds = downloadedAlbumIds
    }

    fun setDownloadState(checker: DownloadedContentChecker?) {
        // The checker goes to the track rows, not the album row.
        trackAdapter.downloadedContentChecker = checker
    }

    /**
     * With a null listener, track taps are dropped.
     */
    fun setTrackClickListener(listener: TrackClickListener?) {
        // Each call replaces the adapter's callback with a new wrapper around the given listener.
        // A different listener takes effect only by calling this method again.
        trackAdapter.listener = object : SmallTrackLineAdapter.TrackClickCallback {
            override fun onTrackClick(trackId: String, position: Int) {
                listener?.onTrackClick(trackId, position)
            }
        }
    }
}
