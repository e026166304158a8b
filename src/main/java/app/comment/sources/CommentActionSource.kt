package app.comment.sources

import g.a.u.b.Completable

interface CommentActionSource {
    /**
     * Acts on one comment by id; signals completion or failure only.
     */
    fun perform(commentId: String): Completable
}
