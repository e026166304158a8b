package app.comment.sources

import g.a.u.b.Completable

interface ReplyThreadSource {
    /**
     * Loads the thread for a reply id; signals completion or failure.
     */
    fun load(replyId: String): Completable
}
