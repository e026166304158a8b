/*
 * Runs block and unblock actions for a user and reports dialog requests and block completion
 * through one SingleLiveEvent. The show methods only dispatch events for an observer to act on,
 * while the action methods subscribe at once and route failures to the error view model.
 */
package app.block

import androidx.lifecycle.ViewModel
import app.blocking.command.UserBlockAction
import app.blocking.command.UserUnblockAction
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.ui.util.subscribeWithHandler
import fm.awa.common.rx.dontDispose
import fm.awa.liverpool.util.StringResource

class BlockUserViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val blockUserById: UserBlockAction,
    private val unblockUserById: UserUnblockAction,
) : ViewModel() {
    val dialogEvent = SingleLiveEvent<BlockDialogEvent>()

    private fun emitBlockCompleted() {
        dialogEvent.dispatchValue(BlockDialogEvent.BlockUserCompleted)
    }

    /**
     * Only a successful block emits BlockUserCompleted; the subscription result is handed to
     * dontDispose.
     */
    fun blockUser(userId: String) {
        blockUserById.blockUser(userId).subscribe(
                { emitBlockCompleted() },
                { errorHandlerViewModel.notifyError(it) }
        ).dontDispose()
    }

    fun showBlockDialog(userId: String, userName: StringResource) {
        dialogEvent.dispatchValue(BlockDialogEvent.BlockUser(userId, userName))
    }

    /**
     * Unlike blockUser, no completion event follows an unblock; outcome handling is left to
     * subscribeWithHandler with the error view model.
     */
    fun unblockUser(userId: String) {
        unblockUserById.unblockUser(userId)
                .subscribeWithHandler(errorHandlerViewModel)
    }

    fun showUnblockDialog(userId: String, userName: StringResource) {
        dialogEvent.dispatchValue(BlockDialogEvent.UnblockUser(userId, userName))
    }
}
