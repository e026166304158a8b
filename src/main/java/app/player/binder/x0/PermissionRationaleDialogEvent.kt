/*
 * Pairs an allow or close action with the request bundle it answers.
 */
package app.player.binder.x0

import fm.awa.liverpool.ui.permission.PermissionRationaleDialogBundle

data class PermissionRationaleDialogEvent(val type: Action, val bundle: PermissionRationaleDialogBundle) {

    enum class Action { ALLOW, CLOSE; }
}
