/*
 * Turns a ClearData event into a confirmation dialog. The download flag is copied into a
 * DataClearDialogBundle, and the dialog is queued on PopUpManager rather than shown directly. Any
 * other event type is ignored.
 */
package data.clear

import fm.awa.liverpool.common_ui.data_clear.DataClearDialogBundle
import ui.popup.PopUpManager

class DataClearEventHandler(private val popUpNavigator: PopUpManager): DataClearEventListener {
    override fun onDataClearEvent(event: DataClearEvent) {
        if (event is DataClearEvent.ClearData) {
            showConfirmDialog(event)
        }
    }

    private fun showConfirmDialog(clearData: DataClearEvent.ClearData) {
        val bundle = DataClearDialogBundle(clearData.hasDownloadedContent)
        val dialog = DataClearDialogFragment.newInstance(bundle)
        popUpNavigator.enqueuePopUp(dialog)
    }
}
