package ui.blurred.alert

import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle

/**
 * What closed a blurred alert, with the bundle that configured it, so one observer can tell
 * several alerts apart.
 */
data class BlurredAlertDialogEvent(val type: Type, val bundle: BlurredAlertDialogBundle) {
    enum class Type {
        Positive, Negative, Dismiss
    }
}
