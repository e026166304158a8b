package app.comment.sources

import g.a.u.b.Completable

interface ReplyStatusSource {
    /**
     * Operates on one reply by id; emits nothing beyond completion or error.
     */
    fun operate(replyId: String): Completable
}
