/*
 * Builds local playlist queues and hands them to the player controller. Both methods map each
 * LocalPlaylist to a LocalMediaPlaylistSource, and they differ in playlist order, whether tracks
 * are included and where playback starts.
 */
package app.player.queue

import app.RandomSource
import app.local.library.model.LocalPlaylist
import app.player.control.PlayerControllerFacade
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.LocalMediaPlaylistSource
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalPlaylistPlayerImpl(
    val random: RandomSource,
    val playerControllerCommand: PlayerControllerFacade
) : TrackListPlayer {
    override fun playTracks(localPlaylists: List<LocalPlaylist>, shouldShuffle: Boolean): Completable {
        // With shouldShuffle the playlist order is randomised and each source is built without
        // tracks; without it the order and tracks are kept. The shuffle mode is derived from the
        // same flag. No subscribeOn is applied, so the callable runs on the subscribing thread.
        return Single.fromCallable { if (shouldShuffle) random.shuffle(localPlaylists) else localPlaylists }
            .map { playlists -> playlists.map { it.toMediaPlaylistWithoutTracks(shouldShuffle) } }
            .flatMapCompletable {
                playerControllerCommand.playByLocalMediaQueueSource(
                    LocalMediaQueueSource(
                        localMediaPlaylistSources = it,
                        initialShuffleMode = ShuffleMode.MEDIA_PLAYLIST.orNone(shouldShuffle)
                    )
                )
            }
    }

    /**
     * Keeps the given order and every playlist's tracks and passes no initialShuffleMode.
     */
    override fun shuffleTracks(localPlaylists: List<LocalPlaylist>, playlistMediaId: String): Completable {
        return Single.fromCallable { localPlaylists }
            .subscribeOn(Schedulers.io())
            .map { playlists -> playlists.map { it.toMediaPlaylist() } }
            .flatMapCompletable {
                playerControllerCommand.playByLocalMediaQueueSource(
                    LocalMediaQueueSource(
                        localMediaPlaylistSources = it,
                        playlistIndex = it.indexOfFirst { dto -> dto.playlistId == playlistMediaId }.takeIf { index -> index >= 0 } ?: 0
                    )
                )
            }
    }

    private fun LocalPlaylist.toMediaPlaylistWithoutTracks(isShuffle: Boolean): LocalMediaPlaylistSource = LocalMediaPlaylistSource(
        playlistId = id,
        type = MediaPlaylistType.LocalPlaylist,
        localTracks = tracks.takeIf { !isShuffle },
        playingFrom = name
    )

    private fun LocalPlaylist.toMediaPlaylist(): LocalMediaPlaylistSource = LocalMediaPlaylistSource(
        playlistId = id,
        type = MediaPlaylistType.LocalPlaylist,
        localTracks = tracks,
        playingFrom = name
    )
}
