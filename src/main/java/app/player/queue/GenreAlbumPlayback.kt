/*
 * Starts playback of a genre's album queue by running the account check, then a playable check,
 * then reading the genre's stored content queue and handing all its albums to the player
 * controller. The controller is placed at the requested album and track. The stored queue token
 * becomes the next token of a GenreNewAlbums paging source keyed by the genre ID, and the same log
 * ID is attached throughout.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.genre.sync.GenreContentSource
import app.genre.comment.model.GenreCommentSummariesRealm
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.AlbumPlayableCheck
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPagingType
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPagingSource
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

internal class GenreAlbumPlayback(
    private val realmUtil: RealmUtil,
    private val genreContentQuery: GenreContentSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedAlbumPlayableDelegate: AlbumPlayableCheck,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi
) : GenreStationStarter {

    override fun playGenreStation(
        genreId: GenreId,
        albumId: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable {
        return checkAccountForFreePlaybackTimeDelegate()
            .andLazy {
                // Only trackId decides which check runs; trackIndex is not consulted here, so
                // passing an index without an ID still checks the whole album.
                if (trackId != null) {
                    checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
                } else {
                    checkRequestedAlbumPlayableDelegate.checkAlbumPlayable(albumId)
                }
            }
            .andLazyMaybe {
                Maybe.fromCallable<Pair<String?, List<MediaPlaylistSource>>> {
                    realmUtil.withRealm {
                        // Only the first stored content entry is used. A missing entry or queue
                        // yields null, which Maybe.fromCallable turns into an empty Maybe, so no
                        // play command follows. The block returns a plain token and list.
                        genreContentQuery.observeContent(genreId).firstOrNull()
                            ?.queue
                            ?.let { queue ->
                                Pair(queue.token, queue.toMediaQueueSources(genreId, interactionLogId))
                            }
                    }
                }
            }
            .flatMapCompletable { (token, mediaPlaylistSources) ->
                playerControllerCommand.playByMediaQueueSource(
                    mediaQueueSource = MediaQueueSource(
                        mediaPlaylistSources = mediaPlaylistSources,
                        playlistIndex = mediaPlaylistSources.indexOfFirst { it.playlistId == albumId },
                        trackIndex = trackIndex,
                        mediaPagingSource = MediaPagingSource(
                            id = genreId.id,
                            type = MediaPagingType.GenreNewAlbums,
                            nextToken = token,
                            interactionLogId = interactionLogId
                        )
                    )
                )
            }
    }
}

/**
 * Maps each summary comment's albumId, in order, to a GenreNewAlbums source for this genre; an
 * empty comment list gives an empty list.
 */
private fun GenreCommentSummariesRealm.toMediaQueueSources(
    genreId: GenreId,
    interactionLogId: LogId?
): List<MediaPlaylistSource> {
    return comments.map { queue ->
        MediaPlaylistSource(
            playlistId = queue.albumId,
            type = MediaPlaylistType.GenreNewAlbums(genreId),
            interactionLogId = interactionLogId
        )
    }
}
