package app.user.profile3

import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.report.dto.ProblemReportTarget
import fm.awa.liverpool.util.StringResource

/**
 * Dialogs and menus the user profile screen opens; emitted by UserDetailViewModel and shown by
 * UserProfileFragment.
 */
sealed class UserProfileDialogEvent {
    data class FullScreenImage(
        val userId: String,
        val imageRequest: EntityImageRequest
    ) : UserProfileDialogEvent()

    data class NotAvailableUserDialog(val userId: String) : UserProfileDialogEvent()

    data class UserProfileMenu(val userId: String) : UserProfileDialogEvent()

    data class CommentMenu(
        val commentId: String,
        val target: CommentTarget
    ) : UserProfileDialogEvent()

    data class ShareMenu(
        val userId: String,
        val name: StringResource
    ) : UserProfileDialogEvent()

    data class ProblemReport(val target: ProblemReportTarget) : UserProfileDialogEvent()

    /**
     * Asks to unblock the user, showing the user's name.
     */
    data class BlockMenu(
        val userId: String,
        val name: StringResource
    ) : UserProfileDialogEvent()
}
