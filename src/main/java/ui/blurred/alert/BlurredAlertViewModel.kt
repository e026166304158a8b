package ui.blurred.alert

import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent

/**
 * Hands the answers of the blurred alerts a screen raises back to that screen. A parent screen's
 * instance also serves its child screens: each child reads the events of the alerts raised under
 * its own tag (its class name).
 */
class BlurredAlertViewModel : ViewModel() {

    val events = SingleLiveEvent<BlurredAlertDialogEvent>()

    private val eventsByTag = HashMap<String, SingleLiveEvent<BlurredAlertDialogEvent>>()

    fun getEventsFor(tag: String): SingleLiveEvent<BlurredAlertDialogEvent> =
        eventsByTag.getOrPut(tag) { SingleLiveEvent() }
}
