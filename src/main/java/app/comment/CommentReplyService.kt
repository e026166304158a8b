/*
 * Runs the reply actions (unlike, hide, edit, add, pin, like, report, delete) against the comment
 * API on the io scheduler and stores the results locally. Most actions take the returned
 * CommentsProto and pass it to saveReply, which stores only the first reply of the first comment.
 * Adding a reply instead fetches the replies around the new one, replaces the cached list for the
 * parent comment, and then announces the new reply through the publisher. Delete sends no proto
 * back and only marks the stored reply as deleted.
 */
package app.comment

import app.comment.convert.CommentRequestConverter
import app.comment.model.AddedCommentReply
import app.comment.remote.CommentApi
import app.comment.store.CommentRepliesRepository
import app.comment.store.CommentReplyRepository
import app.comment.store.ReplyPublisherApi
import fm.awa.common.rx.andLazy
import fm.awa.data.comment.dto.CommentRequest
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.exception.CommentFailedException
import fm.awa.data.proto.CommentsProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class CommentReplyService(
    private val commentApi: CommentApi,
    private val commentRequestConverter: CommentRequestConverter,
    private val commentReplyRepository: CommentReplyRepository,
    private val commentRepliesRepository: CommentRepliesRepository,
    private val addedCommentReplyRepository: ReplyPublisherApi
) : CommentRemoteActions {

  /**
   * Stores whatever fetchCommentsByUser returns for this reply id through saveReply; API errors
   * reach the caller unchanged.
   */
  override fun unlikeComment(replyId: String): Completable =
      commentApi.fetchCommentsByUser(replyId)
          .subscribeOn(Schedulers.io())
          .flatMapCompletable(::mapUnlikeResult)

  /**
   * Wraps the single id in a list for fetchCommentsByIds, then stores the returned reply through
   * saveReply.
   */
  override fun hideComment(replyId: String): Completable {
    return commentApi
        .fetchCommentsByIds(listOf(replyId))
        .subscribeOn(Schedulers.io())
        .flatMapCompletable { mapFetchedReplies(it) }
  }

  /**
   * The error mapping sits before flatMapCompletable, so it converts only failures of the API
   * call; failures while saving pass through untouched.
   */
  override fun editComment(replyId: String, commentRequest : CommentRequest): Completable {
    return commentApi
        .fetchCommentsForUser(replyId, commentRequestConverter.toProto(commentRequest))
        .subscribeOn(Schedulers.io())
        .onErrorResumeNext(::mapEditError)
        .flatMapCompletable(::mapEditResult)
  }

  /**
   * The request is sent to a ForComment target built from the parent comment id, and commentId is
   * passed on so the around-reply sync can use it.
   */
  override fun addReply(commentId: String, commentRequest : CommentRequest): Completable {
    val commentTarget = CommentTarget.ForComment(commentId)
    return commentApi
        .fetchComments(commentTarget, commentRequestConverter.toProto(commentRequest))
        .subscribeOn(Schedulers.io())
        .onErrorResumeNext(::mapAddError)
        .flatMapCompletable { mapAddedReply(commentId, it) }
  }

  /**
   * Stores the result of fetchCommentsSince through mapDislikeResult, which in turn calls
   * saveReply.
   */
  override fun pinComment(replyId: String): Completable {
    return commentApi
        .fetchCommentsSince(replyId)
        .subscribeOn(Schedulers.io())
        .flatMapCompletable { mapDislikeResult(it) }
  }

  /**
   * Stores the result of fetchCommentsOf through mapLikeResult, which in turn calls saveReply.
   */
  override fun likeComment(replyId: String): Completable {
    return commentApi
        .fetchCommentsOf(replyId)
        .subscribeOn(Schedulers.io())
        .flatMapCompletable { mapLikeResult(it) }
  }

  /**
   * Stores the result of fetchTopComments through mapUndislikeResult, which in turn calls
   * saveReply.
   */
  override fun reportComment(replyId: String): Completable {
    return commentApi
        .fetchTopComments(replyId)
        .subscribeOn(Schedulers.io())
        .flatMapCompletable { mapUndislikeResult(it) }
  }

  /**
   * markDeleted is wrapped in Completable.fromAction, so nothing is written until the chain that
   * andLazy builds subscribes to it.
   */
  override fun deleteComment(replyId: String): Completable =
      commentApi.deleteComment(replyId)
          .subscribeOn(Schedulers.io())
          .andLazy { Completable.fromAction { commentReplyRepository.markDeleted(replyId) } }

  private fun mapEditResult(proto: CommentsProto): Completable =
      saveReply(proto)

  private fun mapUnlikeResult(proto: CommentsProto): Completable =
      saveReply(proto)

  private fun mapFetchedReplies(proto: CommentsProto): Completable {
    return saveReply(proto)
  }

  /**
   * The new reply is read as the first reply of the first comment in the response. If there is no
   * such reply, the add fails with IllegalStateException even though the server request itself
   * succeeded.
   */
  private fun mapAddedReply(commentId: String, proto : CommentsProto): Completable {
    val addedReplyId = proto.comments.firstOrNull()?.replies?.firstOrNull()?.id
    return if (addedReplyId != null) {
      // Fetches up to SYNC_ON_ADDED_LIMIT (20) replies around the new one. The cache is replaced
      // before publish runs, so anyone observing added replies can already find the reply in the
      // store.
      commentApi.getRepliesAround(commentId, addedReplyId, SYNC_ON_ADDED_LIMIT).flatMapCompletable {
        commentRemoteAroundCommentReply ->
        Completable.fromAction {
          // 当該返信の周辺の返信をまとめて保存する
          commentRepliesRepository.replaceReplies(commentId, commentRemoteAroundCommentReply, commentRemoteAroundCommentReply.dataSet)
          // 追加した返信を保存する
          addedCommentReplyRepository.publish(AddedCommentReply(addedReplyId, commentId))
        }
      }
    } else {
      Completable.error(IllegalStateException("Added reply not found"))
    }
  }

  private fun mapLikeResult(proto: CommentsProto): Completable =
      saveReply(proto)

  private fun mapDislikeResult(proto: CommentsProto): Completable =
      saveReply(proto)

  private fun mapUndislikeResult(proto: CommentsProto): Completable =
      saveReply(proto)

  /**
   * Each map* helper except mapAddedReply ends here. An empty comments list, or a first comment
   * with no replies, completes without writing anything, and any further replies are ignored.
   */
  fun saveReply(proto: CommentsProto): Completable {
    return Completable.fromAction {
      // 先頭のコメントには変更された返信が1件だけ含まれる
      val comment = proto.comments.firstOrNull() ?: return@fromAction
      comment.replies.firstOrNull()?.let {
        commentReplyRepository.saveReply(
            it,
            proto.dataSet,
            proto.userBlocks,
            proto.userStat
        )
      }
    }
  }

  /**
   * Uses the CommentFailedException from fromThrowable when it returns one; otherwise the original
   * throwable is re-emitted.
   */
  private fun mapEditError(throwable: Throwable): Single<CommentsProto> {
    return Single.error(CommentFailedException.fromThrowable(throwable) ?: throwable)
  }

  private fun mapAddError(throwable: Throwable): Single<CommentsProto> {
    return Single.error(CommentFailedException.fromThrowable(throwable) ?: throwable)
  }

  companion object {
    /**
     * Number of surrounding replies requested after an add, used in getRepliesAround.
     */
    private const val SYNC_ON_ADDED_LIMIT = 20
  }
}
