/*
 * Declares the remote calls for comments and their replies. Each call returns an RxJava Single
 * that emits one decoded protobuf message or an error. The exception is deleteComment, whose
 * Completable only signals success or failure. Several lookups share one CommentTarget, so the
 * same target value addresses comments, status and lite entries alike.
 */
package app.comment.remote

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.proto.CommentLitesProto
import fm.awa.data.proto.CommentRepliesProto
import fm.awa.data.proto.CommentRequestProto
import fm.awa.data.proto.CommentStatusProto
import fm.awa.data.proto.CommentsProto
import fm.awa.data.proto.UserProfileListV5Proto

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface CommentApi {

    /**
     * The request proto travels alongside the target, so paging or filtering options are set by
     * the caller rather than here.
     */
    fun fetchComments(target: CommentTarget, request: CommentRequestProto): Single<CommentsProto>

    fun fetchCommentStatus(target: CommentTarget): Single<CommentStatusProto>

    fun fetchCommentLites(target: CommentTarget): Single<CommentLitesProto>

    /**
     * Returns the same CommentsProto shape as fetchComments, so results from either can be passed
     * to CommentStore.saveComments unchanged.
     */
    fun fetchCommentsByIds(ids: List<String>): Single<CommentsProto>

    fun fetchReplies(commentId: String, limit: Int, direction: String?): Single<CommentRepliesProto>

    fun getRepliesAround(commentId: String, replyId: String, limit: Int): Single<CommentRepliesProto>

    fun deleteComment(commentId: String): Completable

    fun fetchCommentsByUser(userId: String): Single<CommentsProto>

    fun fetchCommentsForUser(userId: String, request: CommentRequestProto): Single<CommentsProto>

    /**
     * コメントのいいねをしたユーザーたちを取得する
     *
     * @param commentId: Action をしたユーザーを取得したいコメントの comment id
     * @param nextToken: ページネーション用
     * @param limit: 取得する件数
     */
    fun fetchUserProfiles(commentId: String, limit: Int, nextToken: Long?): Single<UserProfileListV5Proto>

    fun fetchTopComments(commentId: String): Single<CommentsProto>

    fun fetchCommentsSince(commentId: String): Single<CommentsProto>

    fun fetchCommentsOf(commentId: String): Single<CommentsProto>

    fun fetchRepliesPage(commentId: String, limit: Int, beforeReplyId: String?): Single<CommentRepliesProto>

}
