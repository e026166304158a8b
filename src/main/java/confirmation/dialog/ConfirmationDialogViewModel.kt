/*
 * Turns dialog actions into ConfirmationDialogEvent values on a single events stream, each
 * carrying the bundle given to setBundle. A positive click, for example, sends
 * ConfirmationDialogEvent(Positive, bundle). Until setBundle is called, every handler sends
 * nothing.
 */
package confirmation.dialog

import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent
import fm.awa.liverpool.ui.common.dialog.confirmation.ConfirmationDialogBundle

class ConfirmationDialogViewModel : ViewModel() {
    private var bundle: ConfirmationDialogBundle? = null
    val events = SingleLiveEvent<ConfirmationDialogEvent>()

    /**
     * A later call replaces the bundle, and the new one goes out with events sent after it.
     */
    fun setBundle(bundle: ConfirmationDialogBundle) {
        this.bundle = bundle
    }

    /**
     * Sent for a dismissal, however it was caused.
     */
    fun onDismiss() {
        bundle?.let {
            events.dispatchValue(ConfirmationDialogEvent(ConfirmationDialogEvent.ButtonType.Dismiss, it))
        }
    }

    fun onNeutralButtonClicked() {
        bundle?.let {
            events.dispatchValue(ConfirmationDialogEvent(ConfirmationDialogEvent.ButtonType.Neutral, it))
        }
    }

    fun onPositiveButtonClicked() {
        bundle?.let {
            events.dispatchValue(ConfirmationDialogEvent(ConfirmationDialogEvent.ButtonType.Positive, it))
        }
    }

    fun onNegativeButtonClicked() {
        bundle?.let {
            events.dispatchValue(ConfirmationDialogEvent(ConfirmationDialogEvent.ButtonType.Negative, it))
        }
    }
}
