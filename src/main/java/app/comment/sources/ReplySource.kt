package app.comment.sources

import g.a.u.b.Completable

interface ReplySource {
    /**
     * Takes a reply id; signals completion or failure and emits no value.
     */
    fun load(replyId: String): Completable
}
