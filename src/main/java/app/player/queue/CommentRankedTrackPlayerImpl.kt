/*
 * Plays a track inside the comment-ranked track list. It first runs the free-playback-time account
 * check and then a playable check on the track. It then reads the current ranking through the
 * Realm helper and takes the track ids from it. Finally it starts a queue with those ids,
 * positioned on the requested track when that track is in the list.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.GalreRelCheck
import f.a.e.ranking.CommentTracksProvider
import fm.awa.common.rx.andLazy
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable

class CommentRankedTrackPlayerImpl
constructor(
    private val realmUtil: RealmUtil,
    private val checkAccountForFreePlaybackTimeDelegate: GalreRelCheck,
    private val checkRequestedTrackPlayableDelegate: MyPlaylistPlayableCheckApi,
    private val commentRankedTracksQuery: CommentTracksProvider,
    private val playerControllerCommand: PlayerControllerFacade
) : CommentRankedTrackPlayer {

    override fun playCommentRankedTrack(
        trackId: String,
        interactionLogId: LogId?
    ): Completable {
        return checkAccountForFreePlaybackTimeDelegate()
                .andLazy { checkRequestedTrackPlayableDelegate.checkPlayable(trackId) }
                .andLazy {
                    // defer runs the Realm read when this step is subscribed to, not when
                    // playCommentRankedTrack is called. Each subscription therefore sees the
                    // ranking as it is stored at that moment.
                    Completable.defer {
                        val trackIds = realmUtil.withRealm {
                            // Only the first ranking result is used. Entries with no userStatus
                            // are dropped, and having no result at all gives an empty list.
                            commentRankedTracksQuery.get().firstOrNull()?.let { ranked -> ranked.details.mapNotNull { it.userStatus?.id } }.orEmpty()
                        }
                        playerControllerCommand.playByMediaQueueSource(MediaQueueSource(
                                mediaPlaylistSources = listOf(
                                        MediaPlaylistSource(
                                                playlistId = "id",
                                                type = MediaPlaylistType.CommentRankedTracks,
                                                trackIds = trackIds,
                                                interactionLogId = interactionLogId
                                        )
                                ),
                                trackIndex = trackIds.indexOf(trackId).takeIf { it >= 0 }
                        ))
                    }
                }
    }
}
