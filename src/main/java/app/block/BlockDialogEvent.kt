/*
 * Events BlockUserViewModel dispatches: two dialog requests with user id and name, plus block
 * completion.
 */
package app.block

import fm.awa.liverpool.util.StringResource

sealed class BlockDialogEvent {
    data class BlockUser(val userId: String, val userName: StringResource) : BlockDialogEvent()
    data class UnblockUser(val userId: String, val userName: StringResource) : BlockDialogEvent()
    object BlockUserCompleted : BlockDialogEvent()
}
