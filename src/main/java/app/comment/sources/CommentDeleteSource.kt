package app.comment.sources

import g.a.u.b.Completable

interface CommentDeleteSource {
    /**
     * Deletes by comment id; completion means the delete call finished.
     */
    fun delete(commentId: String): Completable
}
