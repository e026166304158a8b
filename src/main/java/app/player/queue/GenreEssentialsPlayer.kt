/*
 * Starts playback of a genre's essentials playlists. It first runs the account and requested-item
 * playability checks, then reads the genre's stored playlist list inside a Realm block. Each
 * playlist becomes a queue entry, and the resulting queue goes to the player controller. playGenre
 * drives the chain, and buildMediaQueueSource does the mapping, finds the requested playlist's
 * position and adds paging data for the genre. Nothing is played if a check fails or no stored
 * content is found.
 */
package app.player.queue

import app.library.model2.ListState
import app.genre.sync.GenreContentSource
import app.player.control.PlayerControllerFacade
import app.data.realm.RealmUtil
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPagingType
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPagingSource
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class GenreEssentialsPlayer(
    private val realmUtil: RealmUtil,
    private val genreContentQuery: GenreContentSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
) : GenrePlayer2 {
    override fun playGenre(
        genreId: GenreId,
        playlistId: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable {
        // The account check is invoked first. Inside the lambda, a non-null trackId takes
        // precedence: the track is checked and playlistId is not.
        return checkAccountForFreePlaybackTimeDelegate.invoke().andLazy {
            if (trackId != null) {
                checkRequestedTrackPlayableDelegate.checkPlayable(trackId)
            } else {
                checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
            }
        }.andLazyMaybe {
            // Completes empty when the genre has no stored essentials playlists
            Maybe.fromCallable<MediaQueueSource> {
                // The query and the mapping both run inside withRealmBlock. If the first content
                // entry or its track list is null, the block yields null. Maybe.fromCallable then
                // completes empty, and flatMapCompletable finishes without calling the player
                // controller.
                realmUtil.withRealmBlock {
                    genreContentQuery
                        .observeContent(genreId)
                        .firstOrNull()
                        ?.track
                        ?.let { listState ->
                            buildMediaQueueSource(listState, genreId, playlistId, trackIndex, interactionLogId)
                        }
                }
            }
        }.flatMapCompletable { mediaQueueSource ->
            playerControllerCommand.playByMediaQueueSource(mediaQueueSource)
        }
    }

    private fun buildMediaQueueSource(
        listState: ListState,
        genreId: GenreId,
        playlistId: String,
        trackIndex: Int?,
        interactionLogId: LogId?
    ): MediaQueueSource {
        // One essentials id, derived from the genre, is shared by every playlist entry's type and
        // by the paging source's id.
        val essentialsPlaylistsId = GenreMoodEssentialsPlaylistsId.from(genreId)
        val mediaPlaylistSources = listState.items.map { playlist ->
            val trackIds = playlist.artworks.map { it.trackId }
            MediaPlaylistSource(
                playlist.id,
                // No track ids are passed when the playlist has none
                trackIds.takeIf { it.isNotEmpty() },
                MediaPlaylistType.GenreMoodEssentialsPlaylist(essentialsPlaylistsId),
                interactionLogId
            )
        }
        // indexOfFirst gives -1 when playlistId is not among the stored items. For items a, b, c
        // and playlistId b, the queue starts at playlist 1. trackIndex is passed through
        // unchanged, including null.
        val playlistPosition = mediaPlaylistSources.indexOfFirst { it.playlistId == playlistId }

        // The list's caption is used as the paging source's nextToken, and the same
        // interactionLogId is attached to the paging source and to every playlist entry.
        return MediaQueueSource(
            playlistIndex = playlistPosition,
            trackIndex = trackIndex,
            mediaPlaylistSources = mediaPlaylistSources,
            mediaPagingSource = MediaPagingSource(
                id = essentialsPlaylistsId.id,
                type = MediaPagingType.GenreMoodEssentialsPlaylist,
                nextToken = listState.caption,
                interactionLogId = interactionLogId
            )
        )
    }
}
