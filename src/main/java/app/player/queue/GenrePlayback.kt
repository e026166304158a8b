/*
 * Declares playing a genre tied to a comment and its target, with an optional target id, track
 * position and log id.
 */
package app.player.queue

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.genre.dto.GenreId
import fm.awa.data.logging.dto.LogId

import io.reactivex.rxjava3.core.Completable

interface GenrePlayback {

    fun playGenre(
        genreId: GenreId,
        commentId: String,
        commentTarget: CommentTarget,
        targetId: String?,
        trackPosition: Int?,
        interactionContext: LogId?,
    ): Completable

}
