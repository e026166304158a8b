/*
 * In-memory broadcast of newly added replies through a serialized PublishProcessor. Late
 * subscribers miss earlier replies, and backpressure keeps only the newest undelivered one.
 */
package app.comment.store

import app.comment.model.AddedCommentReply

import io.reactivex.rxjava3.processors.FlowableProcessor
import io.reactivex.rxjava3.processors.PublishProcessor

import io.reactivex.rxjava3.core.Flowable

class ReplyPublisher : ReplyPublisherApi {

    private val processor: FlowableProcessor<AddedCommentReply> =
        PublishProcessor.create<AddedCommentReply>().toSerialized()

    override fun observeReplies(): Flowable<AddedCommentReply> = processor.onBackpressureLatest()

    override fun publish(reply: AddedCommentReply) = processor.onNext(reply)
}
