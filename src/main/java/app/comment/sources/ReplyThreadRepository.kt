package app.comment.sources

import app.comment.CommentRemoteActions
import g.a.u.b.Completable

internal class ReplyThreadRepository(
    private val commentReplyCommand: CommentRemoteActions
) : ReplyThreadSource {

    override fun load(replyId: String): Completable {
        // Takes no page size, unlike the sibling loaders that pass twenty.
        return commentReplyCommand.loadReplyThread(replyId)
    }
}
