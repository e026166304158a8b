/*
 * Plays local playlists by loading them through LocalPlaylistQuery and passing their tracks to the
 * player controller as a LocalMediaQueueSource. playPlaylistTracks resolves the playlists with
 * getLocalPlaylists2 and turns each into a LocalPlaylist-typed source carrying its tracks and
 * name. It then starts the queue at the requested playlist and track position.
 */
package app.player.queue

import app.local.artistmedia.LocalPlaylistQuery
import app.local.library.model.LocalPlaylist
import app.player.control.PlayerControllerFacade
import fm.awa.data.exception.PlayableTrackNotFoundException
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.LocalMediaPlaylistSource
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

internal class LocalPlaylistPlayer(
    private val localPlaylistQuery: LocalPlaylistQuery,
    private val playerControllerCommand: PlayerControllerFacade,
) : PlaylistPlayer4 {

    override fun playPlaylistTracks(
        playlistMediaId: String,
        trackPosition: Int,
        mediaPlaylistIds: List<String>
    ): Completable {
        // Sources keep the order the query returns, and each playlist name becomes playingFrom. If
        // playlistMediaId is not among them, the playlist index falls back to 0: sources ["x","y"]
        // with "z" give -1, then 0. trackPosition is passed on unchanged.
        return getLocalPlaylists2(playlistMediaId, mediaPlaylistIds)
            .map { localPlaylists ->
                localPlaylists.map { playlist ->
                    LocalMediaPlaylistSource(
                        playlistId = playlist.id,
                        type = MediaPlaylistType.LocalPlaylist,
                        localTracks = playlist.tracks,
                        playingFrom = playlist.name,
                    )
                }
            }
            .flatMapCompletable { playlistSources ->
                playerControllerCommand.playByLocalMediaQueueSource(
                    LocalMediaQueueSource(
                        localMediaPlaylistSources = playlistSources,
                        trackIndex = trackPosition,
                        playlistIndex = playlistSources
                            .indexOfFirst { it.playlistId == playlistMediaId }
                            .takeIf { index -> 0 <= index }
                            ?: 0
                    )
                )
            }
    }

    private fun getLocalPlaylists2(playlistMediaId: String, mediaPlaylistIds: List<String>): Single<List<LocalPlaylist>> {
        // An empty list or a list holding only the requested id uses the single lookup, which fails with
        // PlayableTrackNotFoundException when that playlist is missing. Any other list, with other
        // ids, uses the batch lookup.
        return if (mediaPlaylistIds.isNotEmpty() && mediaPlaylistIds != listOf(playlistMediaId)) {
            localPlaylistQuery.getPlaylistsByMediaIds(mediaPlaylistIds)
        } else {
            localPlaylistQuery.getPlaylistByMediaId(playlistMediaId)
                .switchIfEmpty(Maybe.error(PlayableTrackNotFoundException()))
                .toSingle()
                .map { listOf(it) }
        }
    }

}
