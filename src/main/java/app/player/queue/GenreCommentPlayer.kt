/*
 * Plays a genre's visible comments as a paged queue, starting at the comment the user picked.
 * playGenre first runs a playable check on the comment's target and then chains the queue build
 * with andLazy. The loader runs on the io scheduler and reads the first element of the genre's
 * comments inside Realm. It turns that element into its label plus one playlist source per
 * supported comment. The play step finds the picked comment's index in that list and sends a queue
 * with a GenreComments paging source built from the genre id and label.
 */
package app.player.queue

import app.comment.model.CommentSummary
import app.data.realm.RealmUtil
import app.genre.sync.GenreCommentsSource
import app.player.control.PlayerControllerFacade
import app.playback.playable.check.CommentPlayableCheck
import app.playback.source.toMediaPlaylistSource
import fm.awa.common.rx.andLazy
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPagingType
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.MediaPagingSource
import fm.awa.data.player_controller.dto.MediaPlaylistSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class GenreCommentPlayer(
    private val realmUtil: RealmUtil,
    private val genreCommentsQuery: GenreCommentsSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkRequestedCommentTargetPlayableDelegate: CommentPlayableCheck,
) : GenrePlayback {
    override fun playGenre(
        genreId: GenreId,
        commentId: String,
        commentTarget: CommentTarget,
        targetId: String?,
        trackPosition: Int?,
        interactionContext: LogId?,
    ): Completable = checkRequestedCommentTargetPlayableDelegate.checkComment(targetId, commentTarget)
        .andLazy { playGenreCommentQueue(genreId, commentId, trackPosition, interactionContext) }

    private fun playGenreCommentQueue(genreId: GenreId, commentId: String, trackPosition: Int?, logId: LogId?): Completable =
        loadCommentedSources(genreId, logId)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { playFromCommentList(genreId, logId, trackPosition, commentId, it) }

    /**
     * If the genre has no first element, the callable yields null and the Maybe completes empty.
     * flatMapCompletable then never calls playFromCommentList, so the returned Completable just
     * completes without playing.
     */
    private fun loadCommentedSources(genreId: GenreId, logId: LogId?): Maybe<Pair<String?, List<MediaPlaylistSource>>> =
        Maybe.fromCallable<Pair<String?, List<MediaPlaylistSource>>> {
            realmUtil.withRealm {
                // Only the first element of observeComments is used; both the label and the
                // visible comment list come from it.
                genreCommentsQuery.observeComments(genreId)
                    .firstOrNull()
                    ?.run { label to findVisibleComments().toMediaPlaylistSources(genreId, logId) }
            }
        }

    private fun playFromCommentList(genreId: GenreId, logId: LogId?, trackPosition: Int?, commentId: String, playlist: Pair<String?, List<MediaPlaylistSource>>): CompletableSource {
        val mediaPagingSource = MediaPagingSource(genreId.id, MediaPagingType.GenreComments, playlist.first, logId)
        val (_, mediaPlaylistSources) = playlist
        // indexOfFirst gives -1 when commentId is not among the kept sources, for example when its
        // target kind was dropped by toMediaPlaylistSources. That value goes into the queue
        // unchanged.
        val playlistIndex = mediaPlaylistSources.indexOfFirst {
            // Only the four commented types created by toMediaPlaylistSources can match, and any
            // other type counts as no match.
            when (val type = it.type) {
                is MediaPlaylistType.GenreCommentedArtistTracks -> type.commentId == commentId
                is MediaPlaylistType.GenreCommentedPlaylist -> type.commentId == commentId
                is MediaPlaylistType.GenreCommentedAlbum -> type.commentId == commentId
                is MediaPlaylistType.GenreCommentedTrack -> type.commentId == commentId
                else -> false
            }
        }
        // trackPosition is passed through as given, including null, together with the paging
        // source built above.
        val queueSource = MediaQueueSource(playlistIndex, trackPosition, mediaPlaylistSources, mediaPagingSource)
        return playerControllerCommand.playByMediaQueueSource(queueSource)
    }

    private fun RealmResults<CommentSummary>.toMediaPlaylistSources(genreId: GenreId, logId: LogId?): List<MediaPlaylistSource> {
        // Summaries with no target, or with a target kind not listed here, are dropped. Indexes in
        // the result therefore count only the kept comments, not the raw RealmResults positions.
        return mapNotNull { commentSummary ->
            val commentTarget = commentSummary.target?.commentTarget ?: return@mapNotNull null
            // Each type receives summaryId as its second argument. playFromCommentList compares
            // the types' commentId against the requested id, so the two steps must keep that field
            // consistent.
            val type = when (commentTarget) {
                is CommentTarget.ForArtist -> MediaPlaylistType.GenreCommentedArtistTracks(genreId, commentSummary.summaryId)
                is CommentTarget.ForPlaylist -> MediaPlaylistType.GenreCommentedPlaylist(genreId, commentSummary.summaryId)
                is CommentTarget.ForAlbum -> MediaPlaylistType.GenreCommentedAlbum(genreId, commentSummary.summaryId)
                is CommentTarget.ForTrack -> MediaPlaylistType.GenreCommentedTrack(genreId, commentSummary.summaryId)
                else -> null
            } ?: return@mapNotNull null
            // The target itself builds the source, with the chosen genre type and the log id
            // attached.
            commentTarget.toMediaPlaylistSource(type, logId)
        }
    }
}
