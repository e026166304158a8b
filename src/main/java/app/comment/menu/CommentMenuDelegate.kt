/*
 * Contract for a comment menu run inside a fragment that is also a CommentMenuHost: showMenu opens
 * it for a comment, and consumeEvent takes a confirmation-dialog event.
 */
package app.comment.menu

import androidx.fragment.app.Fragment
import confirmation.dialog.ConfirmationDialogEvent
import fm.awa.data.comment.dto.CommentTarget

interface CommentMenuDelegate {
    fun <T> showMenu(fragment: T, commentId: String, target: CommentTarget) where T : Fragment, T : CommentMenuHost
    fun consumeEvent(event: ConfirmationDialogEvent?): Boolean
}
