/*
 * Reacts to a Dismissed event by enqueuing a freshly built ForceRefreshSupportKeyDialog on the
 * PopUpManager.
 */
package app.download.popup

import app.forcerefresh.ui.ForceRefreshSupportKeyDialog
import ui.popup.PopUpManager

class PopUpNavigatingListener(private val popUpNavigator: PopUpManager) : DownloadStorageEventListener {
    override fun onEvent(event: DownloadStorageEvent) {
        // Any new DownloadStorageEvent subclass needs its own branch here.
        when (event) {
            is DownloadStorageEvent.Dismissed -> openPopUp()
        }
    }

    fun openPopUp() {
        popUpNavigator.enqueuePopUp(ForceRefreshSupportKeyDialog.newInstance())
    }
}
