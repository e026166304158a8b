package app.comment.sources

import g.a.u.b.Completable

interface ReplyDetailSource {
    /**
     * Loads one reply by id; completion carries no loaded value.
     */
    fun load(replyId: String): Completable
}
