/*
 * Carries the pick made in a comment's menu back to its caller as a parcelable value with at most
 * one event: report, edit, delete or block the author. Each case is a parcelized subclass of the
 * sealed Event, so a receiver can match on it exhaustively.
 */
package fm.awa.liverpool.ui.comment.menu

import android.os.Parcelable

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.report.dto.ProblemReportTarget
import fm.awa.liverpool.util.StringResource

import kotlinx.parcelize.Parcelize

import shared.KeyedCompanion

@Parcelize
data class CommentMenuResult(
    val event: Event?,
) : Parcelable {

    sealed class Event : Parcelable {

        @Parcelize
        data class ReportComment(val target: ProblemReportTarget) : Event()

        @Parcelize
        data class EditComment(val target: CommentTarget, val commentId: String) : Event() {
            // Hash and text put the comment id first, ahead of the target.
            override fun hashCode(): Int = commentId.hashCode() * 31 + target.hashCode()

            override fun toString(): String = "EditComment(commentId=$commentId, target=$target)"
        }

        @Parcelize
        data class DeleteComment(val commentId: String) : Event()

        @Parcelize
        data class BlockUser(val userId: String, val userName: StringResource) : Event()
    }

    companion object {
        /**
         * TAG is the fully qualified JVM class name, so it differs from the reply menu's TAG.
         */
        val TAG = CommentMenuResult::class.java.name
        val PAGE_KEY = KeyedCompanion(24, 0)
    }
}
