/*
 * The one-shot actions the comment menu emits for its host: edit and delete carry the comment id,
 * block carries the user id and display name, and report carries a report target.
 */
package app.comment.menu

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.report.dto.ProblemReportTarget
import fm.awa.liverpool.util.StringResource

sealed class CommentMenuAction {
    data class EditComment(val commentId: String, val target: CommentTarget) : CommentMenuAction()
    data class DeleteComment(val commentId: String) : CommentMenuAction()
    data class BlockUser(val userId: String, val userName: StringResource) : CommentMenuAction()
    data class ReportComment(val target: ProblemReportTarget) : CommentMenuAction()
}
