package app.comment.store

import app.comment.model.AddedCommentEntry

import g.a.u.k.b_2
import g.a.u.k.c_2

import io.reactivex.rxjava3.core.Flowable

class CommentPublisher : CommentPublisherApi {

    private val processor: b_2<AddedCommentEntry> =
        c_2.i1<AddedCommentEntry>().g1()

    /**
     * A subscriber slower than publish sees only the newest entry; earlier ones waiting for it are
     * dropped.
     */
    override fun observeComments(): Flowable<AddedCommentEntry> = processor.onBackpressureLatest()

    override fun publish(comment: AddedCommentEntry) = processor.c(comment)
}
