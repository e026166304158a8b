/*
 * Implements CommentWriteApi by sending each comment action to commentApi on the io scheduler,
 * storing the returned CommentsProto locally through saveComment and then refreshing the summary
 * for the same id. Steps are chained with andLazy and andLazySingle, so each step follows the one
 * before it. Report, unreport, hide and unlike change a local flag on commentRepository before the
 * request and set it back in doOnError. postComment differs: it prepends the result into
 * commentsRepository for the target and publishes the first returned comment's id through
 * addedCommentRepository.
 */
package app.comment

import app.comment.convert.CommentRequestConverter
import app.comment.model.AddedCommentEntry
import app.comment.remote.CommentApi
import app.comment.store.CommentPublisherApi
import app.comment.store.CommentRepository
import app.comment.store.CommentSummaryRepository
import app.comment.store.CommentsRepository
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazySingle
import fm.awa.data.comment.dto.CommentRequest
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.exception.CommentFailedException
import fm.awa.data.proto.CommentsProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class CommentManager(
    private val commentApi: CommentApi,
    private val commentRequestConverter: CommentRequestConverter,
    private val commentsRepository: CommentRepository,
    private val commentRepository: CommentsRepository,
    private val addedCommentRepository: CommentPublisherApi,
    private val commentSummaryRepository: CommentSummaryRepository,
) : CommentWriteApi {
    /**
     * Fetches the one comment by id as a one-element list, saves the returned proto, then saves
     * the summary for commentId.
     */
    override fun likeComment(commentId: String): Completable = commentApi
        .fetchCommentsByIds(listOf(commentId)).subscribeOn(Schedulers.io())
        .flatMapCompletable { saveComment(it) }
        .andLazy { overrideCommentSummaryIfExists(commentId) }

    /**
     * The remote delete runs first; the local deleteComment call is wrapped in fromAction so it
     * runs only when that chained step is subscribed.
     */
    override fun deleteComment(commentId: String): Completable = commentApi
        .deleteComment(commentId).subscribeOn(Schedulers.io())
        .andLazy { Completable.fromAction { commentRepository.deleteComment(commentId) } }
        .andLazy { overrideCommentSummaryIfExists(commentId) }

    // The local state is updated first and restored if the request fails.
    override fun unlikeComment(commentId: String): Completable = Completable
        .fromCallable { commentRepository.setHidden(commentId, false) }
        .subscribeOn(Schedulers.io())
        .andLazySingle {
            // doOnError only observes the failure: the flag is set back and the error still
            // reaches the subscriber, so flatMapCompletable never calls saveComment.
            commentApi.fetchCommentsByUser(commentId)
                .doOnError { commentRepository.setHidden(commentId, true) }
        }
        .flatMapCompletable { saveComment(it) }
        .andLazy { overrideCommentSummaryIfExists(commentId) }

    /**
     * Sets liked to false before the request, and doOnError sets it back to true on failure;
     * unreportComment is the mirror case.
     */
    override fun reportComment(commentId: String): Completable = Completable
        .fromCallable { commentRepository.setLiked(commentId, false) }
        .subscribeOn(Schedulers.io())
        .andLazySingle {
            commentApi
                .fetchTopComments(commentId)
                .doOnError { commentRepository.setLiked(commentId, true) }
        }
        .flatMapCompletable { saveComment(it) }
        .andLazy { overrideCommentSummaryIfExists(commentId) }

    override fun unreportComment(commentId: String): Completable = Completable
        .fromCallable { commentRepository.setLiked(commentId, true) }
        .subscribeOn(Schedulers.io())
        .andLazySingle {
            commentApi
                .fetchCommentsSince(commentId)
                .doOnError { commentRepository.setLiked(commentId, false) }
        }
        .flatMapCompletable {
            saveComment(it)
        }
        .andLazy {
            overrideCommentSummaryIfExists(commentId)
        }

    /**
     * Same pattern with the hidden flag: true before fetchCommentsOf, and false again if that
     * request fails.
     */
    override fun hideComment(commentId: String): Completable = Completable
        .fromCallable { commentRepository.setHidden(commentId, true) }
        .subscribeOn(Schedulers.io())
        .andLazySingle {
            commentApi
                .fetchCommentsOf(commentId)
                .doOnError { commentRepository.setHidden(commentId, false) }
        }
        .flatMapCompletable {
            saveComment(it)
        }
        .andLazy {
            overrideCommentSummaryIfExists(commentId)
        }


    /**
     * fromThrowable may yield null, and then the elvis passes on the original throwable, so the
     * Completable fails either way.
     */
    override fun updateComment(commentId: String, commentRequest: CommentRequest): Completable =
        commentApi
            .fetchCommentsForUser(commentId, commentRequestConverter.toProto(commentRequest))
            .subscribeOn(Schedulers.io())
            .onErrorResumeNext { Single.error(CommentFailedException.Factory.fromThrowable(it) ?: it) }
            .flatMapCompletable { saveComment(it) }
            .andLazy { overrideCommentSummaryIfExists(commentId) }

    override fun postComment(target: CommentTarget, commentRequest: CommentRequest): Completable =
        commentApi
            .fetchComments(target, commentRequestConverter.toProto(commentRequest)).subscribeOn(Schedulers.io())
            .onErrorResumeNext {
                // The explicit type argument keeps the resumed Single typed as CommentsProto.
                Single.error<CommentsProto>(CommentFailedException.Factory.fromThrowable(it) ?: it)
            }
            .flatMapCompletable {
                Completable
                    .fromAction {
                        commentsRepository.prependComments(target, it)
                        // If comments is null or empty, the lambda returns early: the prepend
                        // above has already run, but nothing is published.
                        val commentId = it.comments?.firstOrNull()?.id ?: return@fromAction
                        addedCommentRepository.publish(AddedCommentEntry(commentId, target))
                    }
            }

    /**
     * Deferred in fromAction so saveSummary runs only when its step is reached; every action
     * except postComment ends with it.
     */
    private fun overrideCommentSummaryIfExists(commentId: String): Completable = Completable.fromAction {
        commentSummaryRepository.saveSummary(commentId)
    }

    /**
     * Runs saveComments on the io scheduler at subscription; any exception it throws fails the
     * returned Completable.
     */
    private fun saveComment(proto: CommentsProto): Completable =
        Completable.fromAction { commentRepository.saveComments(proto) }
            .subscribeOn(Schedulers.io())
}
