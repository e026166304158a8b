/*
 * Pairs the button or dismissal that ended a confirmation dialog with the bundle that dialog
 * showed.
 */
package confirmation.dialog

import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle

data class ConfirmationDialogEvent(val type: ButtonType, val bundle: ConfirmationDialogBundle) {
    enum class ButtonType {
        Positive, Negative, Neutral, Dismiss
    }
}
