package app.comment.remote

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.proto.CommentLitesProto
import fm.awa.data.proto.CommentRepliesProto
import fm.awa.data.proto.CommentRequestProto
import fm.awa.data.proto.CommentStatusProto
import fm.awa.data.proto.CommentsProto
import fm.awa.data.proto.UserProfileListV5Proto

import g.a.u.b.c_2
import g.a.u.b.y

/**
 * Remote calls for comments, replies, comment status and the users behind a comment, keyed by
 * string ids or a CommentTarget.
 */
interface CommentApi {

    /**
     * The request proto carries the query options; the same proto type is also used by
     * fetchCommentsForUser.
     */
    fun fetchComments(target: CommentTarget, request: CommentRequestProto): y<CommentsProto>

    fun fetchCommentStatus(target: CommentTarget): y<CommentStatusProto>

    fun fetchCommentLites(target: CommentTarget): y<CommentLitesProto>

    fun fetchCommentsByIds(ids: List<String>): y<CommentsProto>

    /**
     * direction is passed as a plain string; its accepted values come from the remote side.
     */
    fun fetchReplies(commentId: String, limit: Int, direction: String): y<CommentRepliesProto>

    fun getRepliesAround(commentId: String, replyId: String, limit: Int): y<CommentRepliesProto>

    fun deleteComment(commentId: String): c_2

    fun fetchCommentsByUser(userId: String): y<CommentsProto>

    fun fetchCommentsForUser(userId: String, request: CommentRequestProto): y<CommentsProto>

    /**
     * コメントのいいねをしたユーザーたちを取得する
     *
     * @param commentId: Action をしたユーザーを取得したいコメントの comment id
     * @param nextToken: ページネーション用
     * @param limit: 取得する件数
     */
    fun fetchUserProfiles(commentId: String, limit: Int, nextToken: Long?): y<UserProfileListV5Proto>

    fun fetchTopComments(commentId: String): y<CommentsProto>

    fun fetchCommentsSince(commentId: String): y<CommentsProto>

    fun fetchCommentsOf(commentId: String): y<CommentsProto>

    fun fetchRepliesPage(commentId: String, limit: Int, beforeReplyId: String): y<CommentRepliesProto>

}
