/*
 * Exposes a one-shot event stream so the screen owning this view model learns when the not-found
 * dialog is dismissed.
 */
package app.ui.room.not_found

import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent
import fm.awa.liverpool.ui.room.not_found.RoomNotFoundDialogBundle

class RoomNotFoundViewModel : ViewModel() {

    val events = SingleLiveEvent<RoomNotFoundDialogEvent>()

    fun bind(bundle: RoomNotFoundDialogBundle) {
        // nothing to do
    }

    fun dismiss() {
        events.dispatchValue(RoomNotFoundDialogEvent.Dismissed)
    }
}
