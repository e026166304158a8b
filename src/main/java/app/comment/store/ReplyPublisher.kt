package app.comment.store

import app.comment.model.AddedCommentReply

import g.a.u.k.b_2
import g.a.u.k.c_2

import io.reactivex.rxjava3.core.Flowable

class ReplyPublisher : ReplyPublisherApi {

    private val processor: b_2<AddedCommentReply> =
        c_2.i1<AddedCommentReply>().g1()

    /**
     * A subscriber slower than publish sees only the newest reply; earlier ones waiting for it are
     * dropped.
     */
    override fun observeReplies(): Flowable<AddedCommentReply> = processor.onBackpressureLatest()

    override fun publish(reply: AddedCommentReply) = processor.c(reply)
}
