/*
 * Turns a NetworkDialogEvent into a pop-up: the expiry event builds a fresh
 * OfflineExpiredDialogFragment and enqueues it on the PopUpManager rather than showing it
 * directly.
 */
package f.a.g.p.network

import f.a.g.p.network.offline.OfflineExpiredDialogFragment
import ui.popup.PopUpManager

class PopUpNetworkDialogHandler(
    val popUpNavigator: PopUpManager
) : NetworkDialogEventHandler {
    override fun handleEvent(networkDialogEvent: NetworkDialogEvent) {
        when (networkDialogEvent) {
            is NetworkDialogEvent.OfflineAvailableTimeExpired -> navigateToOfflineDialog()
        }
    }

    fun navigateToOfflineDialog() {
        val dialog = OfflineExpiredDialogFragment.newInstance()
        popUpNavigator.enqueuePopUp(dialog)
    }
}
