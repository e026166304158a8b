/*
 * Turns rationale dialog clicks into PermissionRationaleDialogEvents on a single-event stream,
 * each carrying the bundle stored by setBundle.
 */
package app.player.binder.x0

import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent
import fm.awa.liverpool.ui.permission.PermissionRationaleDialogBundle

class PermissionRationaleViewModel : ViewModel() {

    val events = SingleLiveEvent<PermissionRationaleDialogEvent>()

    private var bundle: PermissionRationaleDialogBundle? = null

    fun setBundle(bundle: PermissionRationaleDialogBundle) {
        this.bundle = bundle
    }

    fun onAllowClicked() {
        // Before setBundle runs, clicks emit nothing; after setBundle(b), this emits (ALLOW, b)
        // and onCloseClicked emits (CLOSE, b).
        val bundle = this.bundle ?: return
        events.dispatchValue(PermissionRationaleDialogEvent(PermissionRationaleDialogEvent.Action.ALLOW, bundle))
    }

    fun onCloseClicked() {
        val bundle = this.bundle ?: return
        events.dispatchValue(PermissionRationaleDialogEvent(PermissionRationaleDialogEvent.Action.CLOSE, bundle))
    }
}
