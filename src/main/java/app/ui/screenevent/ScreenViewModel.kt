/*
 * ViewModel with one-off screen and reboot event streams; each post method dispatches the single
 * object of its sealed type.
 */
package app.ui.screenevent

import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent

class ScreenViewModel : ViewModel() {
    val screenEvents = SingleLiveEvent<ScreenEvent>()
    val rebootEvents = SingleLiveEvent<RebootEvent>()

    fun postShowUserDeletedDialog() = screenEvents.dispatchValue(ScreenEvent.ShowUserDeletedDialogEvent)

    fun postReboot() = rebootEvents.dispatchValue(RebootEvent.Reboot)
}
