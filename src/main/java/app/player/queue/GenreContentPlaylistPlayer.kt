/*
 * Plays a popular playlist of a genre by queuing every playlist from that genre's stored content
 * decorations and starting at the requested one. playGenreAlbumTrack runs the free-playback
 * account check, then one playability check. Only then does it read the first emitted content for
 * genreId inside realmUtil.withRealmBlock. The decoration items become MediaPlaylistSource entries
 * of type GenrePopularPlaylist, which playerControllerCommand receives as one MediaQueueSource.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.genre.sync.GenreContentSource
import app.genre.comment.model.GenreContentDecorationsRealm
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

/**
 * ジャンルコンテンツの人気プレイリストのトラックを再生する
 */
class GenreContentPlaylistPlayer(

    private val realmUtil: RealmUtil,
    private val genreContentQuery: GenreContentSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,

    ) : GenreAlbumPlayer {

    override fun playGenreAlbumTrack(
        genreId: GenreId,
        playlistId: String,
        position: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable {
        return checkAccountForFreePlaybackTimeDelegate()
            .andLazy {
                // A given track id checks only that track; without one, the requested playlist as
                // a whole is checked.
                when (trackId) {
                    null -> checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
                    else -> checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
                }
            }
            .andLazyMaybe {
                // A null from the chain below (no content or no meta) makes Maybe.fromCallable
                // complete empty, so no playback is started.
                Maybe.fromCallable<List<MediaPlaylistSource>> {
                    realmUtil.withRealmBlock {
                        // Only the first content emitted for the genre is used, and its meta may
                        // be null.
                        genreContentQuery.observeContent(genreId).firstOrNull()?.meta?.toGenrePlaylistSources(genreId, interactionLogId)
                    }
                }
            }
            .flatMapCompletable { genrePlaylistSources ->
                playFromGenrePlaylistSources(position, playlistId, genrePlaylistSources)
            }
    }

    private fun playFromGenrePlaylistSources(position: Int?, playlistId: String, playlistSources: List<MediaPlaylistSource>): Completable {
        // indexOfFirst gives the queue index of the requested playlist. With sources [A, B, C] and
        // id C it is 2, and a result of -1 when nothing matches is passed through as is.
        val fixedPosition = playlistSources.indexOfFirst { it.playlistId == playlistId }

        // position becomes the track index inside the selected playlist and may be null.
        val mediaQueueSources = MediaQueueSource(
            playlistIndex = fixedPosition,
            mediaPlaylistSources = playlistSources,
            trackIndex = position,
        )
        return playerControllerCommand.playByMediaQueueSource(mediaQueueSources)
    }

    private fun GenreContentDecorationsRealm.toGenrePlaylistSources(genreId: GenreId, interactionLogId: LogId?): List<MediaPlaylistSource> {
        // Each decoration item becomes one playlist in the queue, in item order, with its track
        // ids taken from its artworks.
        return items.map { playlist ->
            MediaPlaylistSource(
                playlistId = playlist.id,
                trackIds = playlist.artworks.map { it.trackId },
                type = MediaPlaylistType.GenrePopularPlaylist(genreId),
                interactionLogId = interactionLogId,
            )
        }
    }

}
