/*
 * Builds the list adapter for the album detail screen and routes data into its sections. The
 * adapter stacks spacers around an album section and a track section. Callers push in the album,
 * the playing state and a track-click callback through the public methods, which set properties on
 * those two sections.
 */
package app.local.album.detail

import android.content.Context
import app.artwork.ArtworkConfig
import app.local.library.model.LocalAlbum
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.localalbums.LocalAlbumsAdapter
import app.local.track.list.LocalTrackAdapter

class LocalAlbumListHolder(context: Context) {

    val titleToolbarHelper = ArtworkConfig(context)
    private val albumSection = LocalAlbumsAdapter(titleToolbarHelper, showMenu = false)

    private val playingStateSection = LocalTrackAdapter(MediaPlaylistType.LocalAlbum)

    /**
     * The rows appear in this order: an 8 dp spacer, the album section, the track section, then a
     * 16 dp spacer.
     */
    val adapter = BinderAdapter(
            CompositeBinder(
                    ArrayList<ItemBinder2>().apply {
                        add(SpaceLineBinder(
                                heightDp = 8
                        ))
                        add(albumSection)
                        add(playingStateSection)
                        add(SpaceLineBinder(
                                heightDp = 16
                        ))
                    }
            )
    )

    fun onMediaPlayingStateChanged(mediaPlayingState: MediaPlayingState?) {
        playingStateSection.currentMediaPlayingState = mediaPlayingState
    }

    /**
     * A listener is installed even when the callback is null, in which case taps do nothing; each
     * call replaces the previous listener.
     */
    fun setAlbumMediaIdCallback(callback: AlbumMediaIdCallback?) {
        playingStateSection.listener = object : LocalTrackAdapter.TrackClickListener {
            override fun onTrackClick(albumMediaId: String, trackIndex: Int) {
                callback?.onTrackClick(albumMediaId, trackIndex)
            }
        }
    }

    /**
     * A null album is ignored, so earlier data stays shown. Otherwise the album section receives a
     * one-item list, and the track section receives that album's tracks.
     */
    fun onAlbumChanged(album: LocalAlbum?) {
        album?.let {
            val albums = listOf(it)
            albumSection.localAlbums = albums
            playingStateSection.localTracks = it.localTracks
        }
    }
}
