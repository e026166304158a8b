/*
 * Parcelable description of the comment being answered, built either from a mention entity or from
 * a reply comment. Both factories resolve the user name through UserNameStringResource and shorten
 * the preview text with truncate, so the summary stays short enough for a one-line banner.
 */
package fm.awa.liverpool.ui.comment.input

import android.os.Parcelable
import app.comment.model.Comment
import app.comment.model.CommentTextEntity
import app.comment.reply.extractCommentText
import fm.awa.liverpool.ui.user.UserNameStringResource
import fm.awa.liverpool.util.StringResource
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentMentionTarget(
    val commentId: String,
    val userName: StringResource?,
    val summaryMessage: String
) : Parcelable {
    companion object {
        fun fromMention(mention: CommentTextEntity): CommentMentionTarget {
            return CommentMentionTarget(
                commentId = mention.text,
                userName = UserNameStringResource.createFromDetail(mention.user),
                summaryMessage = mention.source?.truncate() ?: ""
            )
        }

        fun fromReply(reply: Comment): CommentMentionTarget {
            return CommentMentionTarget(
                commentId = reply.commentId,
                userName = UserNameStringResource.createFromDetail(reply.author),
                summaryMessage = reply.extractCommentText().truncate()
            )
        }

        /**
         * Cuts at 50 characters and adds an ellipsis: 60 characters become 50 plus "…", so 51,
         * while exactly 50 are returned unchanged.
         */
        fun CharSequence.truncate(): String {
            return if (length > 50) {
                this.toString().take(50) + "…"
            } else {
                this.toString()
            }
        }
    }
}
