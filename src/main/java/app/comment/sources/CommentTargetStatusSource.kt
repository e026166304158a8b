package app.comment.sources

import fm.awa.data.comment.dto.CommentTarget
import g.a.u.b.Completable

interface CommentTargetStatusSource {
    /**
     * Loads status for one target; signals completion or failure only.
     */
    fun load(target: CommentTarget): Completable
}
