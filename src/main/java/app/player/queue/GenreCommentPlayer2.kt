/*
 * Declares playing from a genre comment; the target id and the track index are nullable, so
 * callers may leave them out.
 */
package app.player.queue

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface GenreCommentPlayer2 {

    fun playGenreComment(
        genreId: GenreId,
        commentId: String,
        commentTarget: CommentTarget,
        targetId: String?,
        trackIndex: Int?,
        interactionLogId: LogId?,
    ): Completable

}
