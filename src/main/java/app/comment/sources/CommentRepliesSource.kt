package app.comment.sources

import g.a.u.b.Completable

interface CommentRepliesSource {
    /**
     * Signals only completion or failure; loaded replies are not emitted.
     */
    fun load(commentId: String): Completable
}
