/*
 * Starts playback of a genre's commented items as one media queue, beginning at the item that
 * matches the requested comment. GenreCommentPlayer3 first runs the playability check for the
 * comment's target. After that, it reads the genre's cached content header on the io scheduler.
 * The header's comments become playlist sources, and its text becomes the paging token. Finally it
 * hands a MediaQueueSource to the player controller. If the genre has no cached content or header,
 * nothing is queued and the Completable just completes.
 */
package app.player.queue

import app.comment.model.CommentSummary
import app.data.realm.RealmUtil
import app.genre.sync.GenreContentSource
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
import io.reactivex.rxjava3.core.Maybe
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class GenreCommentPlayer3(
    private val realmUtil: RealmUtil,
    private val genreContentQuery: GenreContentSource,
    private val playerControllerCommand: PlayerControllerFacade,
    private val checkRequestedCommentTargetPlayableDelegate: CommentPlayableCheck,
) : GenreCommentPlayer2 {

    override fun playGenreComment(
        genreId: GenreId,
        commentId: String,
        commentTarget: CommentTarget,
        targetId: String?,
        trackIndex: Int?,
        interactionLogId: LogId?,
    ): Completable {
        // The playability check on targetId and commentTarget comes first, and queue building is
        // chained after it with andLazy. A failed check therefore ends the chain before any
        // content is read.
        return checkRequestedCommentTargetPlayableDelegate.checkComment(targetId, commentTarget)
            .andLazy { playGenreComments(genreId, commentId, trackIndex, interactionLogId) }
    }

    private fun playGenreComments(
        genreId: GenreId,
        commentId: String,
        trackIndex: Int?,
        interactionLogId: LogId?,
    ): Completable {
        // fromCallable turns a null result into an empty Maybe. On an empty Maybe,
        // flatMapCompletable completes without calling startGenreCommentQueue, so a missing header
        // silently plays nothing. subscribeOn moves the read onto the io scheduler.
        return Maybe.fromCallable<Pair<String?, List<MediaPlaylistSource>>> { loadGenreCommentTokenAndSources(genreId, interactionLogId) }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable { startGenreCommentQueue(genreId, interactionLogId, trackIndex, commentId, it) }
    }

    private fun loadGenreCommentTokenAndSources(
        genreId: GenreId,
        interactionLogId: LogId?,
    ): Pair<String?, List<MediaPlaylistSource>>? {
        // The whole lookup runs inside realmUtil.withRealmBlock, and that block's value is
        // returned. The RealmResults from findVisibleComments are mapped to plain sources inside
        // the block, so the results are not used after it ends.
        return realmUtil.withRealmBlock {
            val header = genreContentQuery.observeContent(genreId).firstOrNull()?.header
            // The header's text is used as the next-page token for GenreComments paging. The
            // second value is the list of sources built from the visible comments.
            header?.let { it.text to buildMediaPlaylistSources(it.findVisibleComments(), genreId, interactionLogId) }
        }
    }

    private fun startGenreCommentQueue(
        genreId: GenreId,
        interactionLogId: LogId?,
        trackIndex: Int?,
        commentId: String,
        response: Pair<String?, List<MediaPlaylistSource>>,
    ): Completable {
        val (cursor, sources) = response
        // This is -1 when no source's type carries commentId. For example, the requested comment
        // may have been filtered out for having a null or unsupported target.
        val selectedPosition = sources.indexOfFirst { source -> source.type.matchesCommentId(commentId) }

        // The chosen position becomes playlistIndex and trackIndex is passed through unchanged.
        // The genre id, token and log id form the paging source, so later genre comment pages can
        // be fetched.
        return source(selectedPosition, trackIndex, sources, cursor, genreId, interactionLogId)
            .let(playerControllerCommand::playByMediaQueueSource)
    }

    private fun source(
        position: Int,
        trackIndex: Int?,
        sources: List<MediaPlaylistSource>,
        cursor: String?,
        genreId: GenreId,
        interactionLogId: LogId?,
    ): MediaQueueSource = MediaQueueSource(
        playlistIndex = position,
        trackIndex = trackIndex,
        mediaPlaylistSources = sources,
        mediaPagingSource = MediaPagingSource(
            id = genreId.id,
            type = MediaPagingType.GenreComments,
            nextToken = cursor,
            interactionLogId = interactionLogId,
        ),
    )

    private fun buildMediaPlaylistSources(
        comments: RealmResults<CommentSummary>,
        genreId: GenreId,
        interactionLogId: LogId?,
    ): List<MediaPlaylistSource> {
        // Each summary becomes at most one source, and the original order is kept. A summary is
        // dropped when its target is null or is none of the artist, playlist, album or track
        // kinds. For example, comments on [track, null, album] yield two sources, a track source
        // and an album source.
        return comments.mapNotNull { summary ->
            val target = summary.target?.commentTarget ?: return@mapNotNull null
            val type = when (target) {
                is CommentTarget.ForArtist -> MediaPlaylistType.GenreCommentedArtistTracks(genreId, summary.summaryId)
                is CommentTarget.ForPlaylist -> MediaPlaylistType.GenreCommentedPlaylist(genreId, summary.summaryId)
                is CommentTarget.ForAlbum -> MediaPlaylistType.GenreCommentedAlbum(genreId, summary.summaryId)
                is CommentTarget.ForTrack -> MediaPlaylistType.GenreCommentedTrack(genreId, summary.summaryId)
                else -> null
            } ?: return@mapNotNull null
            target.toMediaPlaylistSource(type, interactionLogId)
        }
    }

    /**
     * This counterpart to the mapping in buildMediaPlaylistSources reads commentId from each of
     * the four genre comment types. Any other playlist type never matches.
     */
    private fun MediaPlaylistType.matchesCommentId(commentId: String): Boolean = when (this) {
        is MediaPlaylistType.GenreCommentedArtistTracks -> this.commentId == commentId
        is MediaPlaylistType.GenreCommentedPlaylist -> this.commentId == commentId
        is MediaPlaylistType.GenreCommentedAlbum -> this.commentId == commentId
        is MediaPlaylistType.GenreCommentedTrack -> this.commentId == commentId
        else -> false
    }
}
