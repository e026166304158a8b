/*
 * Lists the outcomes the reply menu can request, each carrying what its handler needs: a report
 * target, a user id and display name, or a reply id with an optional mention target.
 */
package app.comment.replymenu

import fm.awa.data.report.dto.ProblemReportTarget
import fm.awa.liverpool.ui.comment.input.CommentMentionTarget
import fm.awa.liverpool.util.StringResource

sealed class CommentReplyMenuAction {
    data class ReportCommentReply(val target: ProblemReportTarget) : CommentReplyMenuAction()
    data class BlockUser(val userId: String, val userName: StringResource) : CommentReplyMenuAction()
    data class DeleteCommentReply(val replyId: String) : CommentReplyMenuAction()
    data class EditCommentReply(val replyId: String, val mentionTarget: CommentMentionTarget?) : CommentReplyMenuAction()
}
