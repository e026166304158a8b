/*
 * Contract through which a host fragment tests confirmation events with isBlockable and opens
 * block or unblock dialogs for a user.
 */
package app.block

import androidx.fragment.app.Fragment
import confirmation.dialog.ConfirmationDialogEvent
import fm.awa.liverpool.util.StringResource

interface BlockDialogCallbacks {
    fun isBlockable(event: ConfirmationDialogEvent): Boolean

    fun <T> showBlockDialog(fragment: T, userId: String, userName: StringResource) where T : Fragment, T : BlockDialogHost
    fun <T> showUnblockDialog(fragment: T, userId: String, userName: StringResource) where T : Fragment, T : BlockDialogHost
}
