package app.comment.sources

import g.a.u.b.Completable

interface ReplyActionSource {
    /**
     * Acts on one reply by id; signals completion or failure only.
     */
    fun perform(replyId: String): Completable
}
