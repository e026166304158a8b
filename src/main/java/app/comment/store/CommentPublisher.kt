/*
 * In-memory broadcast of newly added comments: publish pushes into a serialized PublishProcessor,
 * so any thread may call it. Subscribers only see entries sent after subscribing, and a slow one
 * receives just the latest.
 */
package app.comment.store

import app.comment.model.AddedCommentEntry

import io.reactivex.rxjava3.processors.FlowableProcessor
import io.reactivex.rxjava3.processors.PublishProcessor

import io.reactivex.rxjava3.core.Flowable

class CommentPublisher : CommentPublisherApi {

    private val processor: FlowableProcessor<AddedCommentEntry> =
        PublishProcessor.create<AddedCommentEntry>().toSerialized()

    override fun observeComments(): Flowable<AddedCommentEntry> = processor.onBackpressureLatest()

    override fun publish(comment: AddedCommentEntry) = processor.onNext(comment)
}
