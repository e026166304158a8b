package fm.awa.liverpool.ui.permission

/**
 * The rationale dialog's two answers, in the order the result handlers read their ordinals:
 * allow (go on to the permission request or the app settings), then close.
 */
enum class PermissionRationaleChoice {
    ALLOW,
    CLOSE
}
