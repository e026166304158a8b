/*
 * Plays a genre focus playlist package from locally stored genre content. playGenre chains three
 * steps with andLazy: the injected account check, a playable check on either the requested track
 * or the playlist, and then playGenreQueue. playGenreQueue reads the stored PlaybackState inside a
 * Realm block. It turns the matching package's playlists into MediaPlaylistSource entries and
 * passes them to the player controller with the requested playlist's position.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.genre.comment.model.PlaybackState
import app.genre.sync.GenreContentSource
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import fm.awa.common.rx.andLazy
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class GenrePlaylistPlayer(
    private val realmUtil: RealmUtil,
    private val genreContentQuery: GenreContentSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
) : GenrePlayCommand {
    override fun playGenre(
        genreId: GenreId,
        packageId: String,
        playlistId: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?,
    ): Completable =
        checkAccountForFreePlaybackTimeDelegate()
            .andLazy {
                // trackId only chooses which check runs and is not passed further, so the start
                // position inside the playlist comes from trackIndex alone.
                if (trackId != null) {
                    checkRequestedTrackPlayableDelegate.checkPlayable(trackId = trackId)
                } else {
                    checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId = playlistId)
                }
            }
            .andLazy {
                playGenreQueue(
                    genreId = genreId,
                    packageId = packageId,
                    playlistId = playlistId,
                    trackIndex = trackIndex,
                    interactionLogId = interactionLogId,
                )
            }

    private fun playGenreQueue(
        genreId: GenreId,
        packageId: String,
        playlistId: String,
        trackIndex: Int?,
        interactionLogId: LogId?,
    ): Completable =
        // Completes without playing when no genre content is stored for the id
        Maybe.fromCallable<List<MediaPlaylistSource>> {
            realmUtil.withRealmBlock {
                // Only the first stored state is used. It is converted while still inside
                // withRealmBlock, so only the built list of sources leaves the block.
                genreContentQuery.observeContent(genreId = genreId).firstOrNull()?.let { playbackState ->
                    playbackState.toMediaPlaylistSources(
                        packageId = packageId,
                        interactionLogId = interactionLogId,
                    )
                }
            }
        }.flatMapCompletable { mediaPlaylistSources ->
            val playlistIndex = mediaPlaylistSources.indexOfFirst { it.playlistId == playlistId }
            // indexOfFirst gives -1 when playlistId is not among the sources, and also when the
            // list is empty. For sources with playlist ids [A, B] and playlistId B, playlistIndex
            // is 1.
            playerControllerCommand.playByMediaQueueSource(
                mediaQueueSource = MediaQueueSource(
                    mediaPlaylistSources = mediaPlaylistSources,
                    playlistIndex = playlistIndex,
                    trackIndex = trackIndex,
                )
            )
        }

    /**
     * Finds the package in source.tracks whose id equals packageId and maps each of its playlists
     * to a source tagged GenreFocusPlaylist(packageId). Returns an empty list when source, the
     * matching package or its playlists are null.
     */
    private fun PlaybackState.toMediaPlaylistSources(
        packageId: String,
        interactionLogId: LogId?,
    ): List<MediaPlaylistSource> =
        source?.tracks
            ?.firstOrNull { it.id == packageId }
            ?.playlists
            ?.map {
                // trackIds follow the order of the playlist's artworks, one id per artwork.
                MediaPlaylistSource(
                    playlistId = it.id,
                    trackIds = it.artworks.map { it.trackId },
                    type = MediaPlaylistType.GenreFocusPlaylist(packageId),
                    interactionLogId = interactionLogId,
                )
            }
            .orEmpty()
}
