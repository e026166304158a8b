/*
 * Carries the pick made in a comment reply's menu back to its caller as a parcelable value with at
 * most one event: edit, delete or report the reply, or block its author. The sealed Event lets a
 * receiver match on every case.
 */
package fm.awa.liverpool.ui.comment.reply_menu

import android.os.Parcelable

import fm.awa.data.report.dto.ProblemReportTarget
import fm.awa.liverpool.ui.comment.input.CommentMentionTarget
import fm.awa.liverpool.util.StringResource

import kotlinx.parcelize.Parcelize

import shared.IndexedCompanion

@Parcelize
data class CommentReplyMenuResult(
    val event: Event?,
) : Parcelable {

    sealed class Event : Parcelable {

        @Parcelize
        data class EditCommentReply(
            val replyId: String,
            val mentionTarget: CommentMentionTarget?,
        ) : Event()

        @Parcelize
        data class DeleteCommentReply(val replyId: String) : Event()

        @Parcelize
        data class ReportCommentReply(val target: ProblemReportTarget) : Event()

        @Parcelize
        data class BlockUser(val userId: String, val userName: StringResource) : Event()
    }

    companion object {
        val TAG = CommentReplyMenuResult::class.java.name
        val PAGE_KEY = IndexedCompanion(25, 0)
    }
}
