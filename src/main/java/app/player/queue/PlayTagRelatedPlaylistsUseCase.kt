/*
 * Plays the playlists related to a tag as one queue. After the account check, exactly one
 * playability check runs: on the track when a track source id is given, and on the playlist
 * otherwise. The tag's related playlists are then read from Realm and mapped to one playlist
 * source each. The queue source starts at the playlist position given by trackIndex, optionally at
 * a track position inside that playlist. It also carries a paging source keyed by the tag id and
 * typed as tag-related playlists. Nothing plays when no entry is stored for the tag.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.myplaylist.sync.TagRelatedPlaylistsProvider
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import app.playlist.model.TagRelatedPlaylists
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPagingType
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPagingSource
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class PlayTagRelatedPlaylistsUseCase(
    private val realmUtil: RealmUtil,
    private val tagRelatedPlaylistsQuery: TagRelatedPlaylistsProvider,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedPlaylistPlayableDelegate: PlaylistPlayableCheckApi,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
) : ArtistTrackPlayer2 {

    /**
     * trackIndex is used as the playlist position within the tag's list, and trackSourcePosition
     * as the track position inside it. playlistId is used only for the playability check.
     */
    override fun playArtistTrack(
        tagId: String,
        trackIndex: Int,
        playlistId: String,
        trackSourcePosition: Int?,
        trackSourceId: String?,
        interactionLogId: LogId?,
    ): Completable {
        return checkAccountForFreePlaybackTimeDelegate()
            .andLazy {
                // When a track source id is present it wins, and the playlist check is skipped
                // entirely.
                if (trackSourceId != null) {
                    checkRequestedTrackPlayableDelegate.checkPlayable(trackSourceId)
                } else {
                    checkRequestedPlaylistPlayableDelegate.checkPlayable(playlistId)
                }
            }
            .andLazyMaybe {
                // fromCallable turns a null result, which occurs when no entry exists for the tag,
                // into an empty Maybe. In that case flatMapCompletable never runs and the returned
                // Completable simply completes.
                Maybe.fromCallable<List<MediaPlaylistSource>> {
                    realmUtil.withRealmBlock {
                        // Only the first query result is used. An entry whose playlists list is
                        // empty still yields an empty, non-null list, which does reach the player.
                        tagRelatedPlaylistsQuery.getTagRelatedPlaylists(tagId).firstOrNull()?.let {
                            toMediaPlaylistSources(it, tagId, interactionLogId)
                        }
                    }
                }
            }.flatMapCompletable { ctxs ->
                val mediaQueueSource = MediaQueueSource(
                    playlistIndex = trackIndex,
                    mediaPlaylistSources = ctxs,
                    mediaPagingSource = MediaPagingSource(
                        id = tagId,
                        type = MediaPagingType.TagRelatedPlaylist,
                        interactionLogId = interactionLogId,
                    ),
                    trackIndex = trackSourcePosition,
                )
                // playlistIndex receives trackIndex and the queue's trackIndex receives
                // trackSourcePosition. For example, trackIndex 1 with position 3 points the queue
                // at playlist position 1 and track position 3 within it.
                playerControllerCommand.playByMediaQueueSource(mediaQueueSource)
            }
    }

    /**
     * Maps each related playlist, keeping their order, to a source holding only its id, the
     * tag-scoped type and the log id. No track ids are set here.
     */
    private fun toMediaPlaylistSources(tagRelatedPlaylists: TagRelatedPlaylists, tagId: String, interactionLogId: LogId?): List<MediaPlaylistSource> {
        return tagRelatedPlaylists.playlists.map {
            MediaPlaylistSource(
                playlistId = it.id,
                type = MediaPlaylistType.TagRelatedPlaylist(tagId),
                interactionLogId = interactionLogId,
            )
        }
    }
}
