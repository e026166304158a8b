/*
 * Builds one list adapter for a local playlist detail screen. It combines a playlist adapter that
 * holds the single playlist with a track adapter, and places a spacer binder on each side. Callers
 * push in the playlist and the current playing state. They may also register a
 * TrackSelectionListener, which receives the index of a tapped track.
 */
package app.localplaylist.detail

import android.content.Context
import app.artwork.ArtworkConfig
import app.local.library.model.LocalPlaylist
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SpaceLineBinder
import app.localplaylists.ui.LocalPlaylistAdapter
import app.local.track.list.LocalTracksAdapter
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType

internal class PlaybackController(context: Context) {

    /**
     * One instance is shared by both adapters below.
     */
    private val audioSessionManager = ArtworkConfig(context)

    private val localPlaylistQueue = LocalPlaylistAdapter(audioSessionManager, false)

    private val localPlaylistPlayer = LocalTracksAdapter(audioSessionManager, MediaPlaylistType.LocalPlaylist)

    /**
     * Joins a spacer, the playlist adapter, the track adapter and a second spacer into a single
     * adapter.
     */
    val playbackManager: BinderAdapter = BinderAdapter(
        CompositeBinder(
            mutableListOf(
                SpaceLineBinder(8),
                localPlaylistQueue,
                localPlaylistPlayer,
                SpaceLineBinder(16)
            )
        )
    )

    fun updatePlayingState(playingState: MediaPlayingState?) {
        localPlaylistPlayer.currentMediaPlayingState = playingState
    }

    fun setTrackSelectionListener(trackSelectionListener: TrackSelectionListener?) {
        localPlaylistPlayer.listener = PlaybackCallback(trackSelectionListener)
    }

    fun updatePlaylist(localPlaylist: LocalPlaylist?) {
        // A null playlist is ignored, so both adapters keep showing the previous playlist.
        if (localPlaylist == null) return

        localPlaylistQueue.localPlaylists = listOf(localPlaylist)
        localPlaylistPlayer.localTracks = localPlaylist.tracks
    }

    /**
     * Discards the track id and forwards only the index. With a null listener, a tap does nothing.
     */
    private class PlaybackCallback(private val trackSelectionListener: TrackSelectionListener?): LocalTracksAdapter.TrackMenuListener {
        override fun onTrackMenuSelected(trackId: String, i: Int) {
            trackSelectionListener?.onTrackSelected(i)
        }
    }
}
