/*
 * Checks that a comment target is playable, then reads a user's comment summaries from Realm,
 * turns the unblocked ones into queue entries and plays that queue from the entry for the
 * requested comment. The Realm read runs on the IO scheduler, and the queue also carries a paging
 * source keyed by the summaries' last-updated value.
 */
package app.player.queue

import app.data.realm.RealmUtil
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.CommentPlayableCheck
import app.playback.source.toMediaPlaylistSource
import app.comment.UserCommentsApi
import app.comment.model.CommentSummary
import fm.awa.common.rx.andLazy
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPagingType
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPagingSource
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

// Queues a user's comments as playlists and starts playback at the requested comment.
class UserCommentPlayback(
    private val realmUtil: RealmUtil,
    private val userCommentsQuery: UserCommentsApi,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkRequestedCommentTargetPlayableDelegate: CommentPlayableCheck,
) : CommentTargetPlayer {
    override fun playCommentTarget(userId: String, commentId: String, commentTarget: CommentTarget, comment: String?, commentTargetIndex: Int?, interactionLogId: LogId?): Completable {
        val checkPlayable = checkRequestedCommentTargetPlayableDelegate.checkComment(
            activeTrackId = comment,
            commentTarget = commentTarget,
        )

        // playUserCommentsFrom is built inside the andLazy lambda, so the Realm read is chained
        // after the playability check.
        return checkPlayable
            .andLazy { playUserCommentsFrom(userId, commentId, commentTargetIndex, interactionLogId) }
    }

    /**
     * Returns null when the query has no first result; otherwise pairs lastUpdated with the
     * entries built from the unblocked summaries, in their result order.
     */
    private fun loadUserCommentPair(userId: String, interactionLogId: LogId?): Pair<Long, List<MediaPlaylistSource>>? = realmUtil
        .withRealmBlock {
            userCommentsQuery.observeUserCommentSummaries(userId)
                .firstOrNull()
                ?.let { it.lastUpdated to it.findUnblockedSummaries().toUserCommentSources(interactionLogId) }
        }

    /**
     * A null pair makes the Maybe empty, so the Completable finishes without calling the player
     * controller.
     */
    private fun playUserCommentsFrom(userId: String, commentId: String, commentTargetIndex: Int?, interactionLogId: LogId?): Completable = Maybe.fromCallable<Pair<Long, List<MediaPlaylistSource>>> { loadUserCommentPair(userId, interactionLogId) }
        .subscribeOn(Schedulers.io())
        .flatMapCompletable { pair ->
            pair.second.let { sources ->
                sources.indexOfFirst {
                    // Compares the requested commentId with the id stored in each comment-typed
                    // entry, which toUserCommentSources fills from summaryId; for example
                    // commentId s2 in entries [album s1, track s2] gives index 1, and no match
                    // gives -1.
                    when (val type = it.type) {
                        is MediaPlaylistType.UserCommentedAlbum -> type.commentId == commentId
                        is MediaPlaylistType.UserCommentedArtistTracks -> type.commentId == commentId
                        is MediaPlaylistType.UserCommentedPlaylist -> type.commentId == commentId
                        is MediaPlaylistType.UserCommentedTrack -> type.commentId == commentId
                        else -> false
                    }
                }.let { index ->
                    MediaPagingSource(userId, MediaPagingType.UserComments, pair.first.toString(), interactionLogId).let { pagingSource ->
                        playerControllerCommand.playByMediaQueueSource(
                            MediaQueueSource(
                                mediaPlaylistSources = sources,
                                playlistIndex = index,
                                trackIndex = commentTargetIndex,
                                mediaPagingSource = pagingSource,
                            )
                        )
                    }
                }
            }
        }

    /**
     * mapNotNull drops summaries with no target or commentTarget and targets other than album,
     * artist, playlist or track, so the list can be shorter than the summaries and indices refer
     * to the filtered list.
     */
    private fun RealmResults<CommentSummary>.toUserCommentSources(interactionLogId: LogId?): List<MediaPlaylistSource> = mapNotNull { summary ->
        summary.target
            ?.commentTarget
            ?.let { commentTarget ->
                when (commentTarget) {
                    is CommentTarget.ForAlbum -> MediaPlaylistType.UserCommentedAlbum(summary.summaryId)
                    is CommentTarget.ForArtist -> MediaPlaylistType.UserCommentedArtistTracks(summary.summaryId)
                    is CommentTarget.ForPlaylist -> MediaPlaylistType.UserCommentedPlaylist(summary.summaryId)
                    is CommentTarget.ForTrack -> MediaPlaylistType.UserCommentedTrack(summary.summaryId)
                    else -> null
                }?.let { mediaPlaylistType ->
                    commentTarget.toMediaPlaylistSource(mediaPlaylistType, interactionLogId)
                }
            }
    }
}
