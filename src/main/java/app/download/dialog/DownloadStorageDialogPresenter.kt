/*
 * Turns each storage dialog event into a newly built dialog that is handed to the shared pop-up
 * manager rather than shown directly. handleEvent is the entry point: it branches over every event
 * subtype and calls one public show method for each. Those show methods can also be called on
 * their own.
 */
package app.download.dialog

import app.download.dialog.moving.MovingFilesDialog
import app.download.dialog.notexists.NotExistsDialog
import app.download.storage.unavailable.DownloadStorageUnavailableDialog
import app.download.storage.unselected.DownloadStorageUnselectedDialog
import ui.popup.PopUpManager
import fm.awa.common.extension.confirmEnumerated

class DownloadStorageDialogPresenter(private val popUpNavigator: PopUpManager) : DownloadStorageDialogHandler {
    override fun handleEvent(downloadStorageDialogEvent: DownloadStorageDialogEvent) {
        // Each event maps to one dialog: ConfirmEvent opens the moving-files dialog, CancelEvent
        // the unselected dialog, ShowStorageFullEvent the not-exists dialog and RetryEvent the
        // unavailable dialog.
        when (downloadStorageDialogEvent) {
            is DownloadStorageDialogEvent.ConfirmEvent -> showMovingFilesDialog()
            is DownloadStorageDialogEvent.CancelEvent -> showDownloadStorageUnselectedDialog()
            is DownloadStorageDialogEvent.ShowStorageFullEvent -> showNotExistsDialog()
            is DownloadStorageDialogEvent.RetryEvent -> showDownloadStorageUnavailableDialog()
        }.confirmEnumerated()
    }

    fun showMovingFilesDialog() {
        popUpNavigator.enqueuePopUp(MovingFilesDialog.newInstance())
    }

    fun showNotExistsDialog() {
        popUpNavigator.enqueuePopUp(NotExistsDialog.newInstance())
    }

    fun showDownloadStorageUnavailableDialog() {
        popUpNavigator.enqueuePopUp(DownloadStorageUnavailableDialog.create())
    }

    fun showDownloadStorageUnselectedDialog() {
        popUpNavigator.enqueuePopUp(DownloadStorageUnselectedDialog.create())
    }

}
