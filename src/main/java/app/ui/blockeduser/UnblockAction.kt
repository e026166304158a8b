/*
 * User actions on this screen, holding the unblock request with id and name.
 */
package app.ui.blockeduser

import fm.awa.liverpool.util.StringResource

sealed class UnblockAction {
    data class UnblockUser(
        val userId: String,
        val userName: StringResource,
    ) : UnblockAction()
}
