package ui.blurred.alert

import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogBundle
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertEventType
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertResult

/**
 * Hands the answers of the blurred alerts a screen raises back to that screen. A parent screen's
 * instance also serves its child screens: each child reads the events of the alerts raised under
 * its own tag (its class name).
 *
 * The alert dialog shares the instance of the screen it was raised for: it keeps the bundle it
 * shows in [itemFragmentBundle], binds [dialogState], and its button taps come out of
 * [dialogEvent].
 */
class BlurredAlertViewModel : ViewModel() {

    val events = SingleLiveEvent<BlurredAlertDialogEvent>()

    private val eventsByTag = HashMap<String, SingleLiveEvent<BlurredAlertDialogEvent>>()

    fun getEventsFor(tag: String): SingleLiveEvent<BlurredAlertDialogEvent> =
        eventsByTag.getOrPut(tag) { SingleLiveEvent() }

    val dialogState = BlurredAlertDialog.ViewState()

    var itemFragmentBundle: BlurredAlertDialogBundle? = null

    val dialogEvent = SingleLiveEvent<BlurredAlertResult.Event>()

    fun onNegativeClick() {
        itemFragmentBundle?.let { dialogEvent.dispatchValue(BlurredAlertResult.Event(BlurredAlertEventType.NEGATIVE, it)) }
    }

    fun onPositiveClick() {
        itemFragmentBundle?.let { dialogEvent.dispatchValue(BlurredAlertResult.Event(BlurredAlertEventType.POSITIVE, it)) }
    }

    /**
     * Sends an answer to the screen: under the bundle's tag (its contentId) when it has one, else
     * on [events].
     */
    fun sendEvent(type: BlurredAlertDialogEvent.Type, bundle: BlurredAlertDialogBundle) {
        val event = BlurredAlertDialogEvent(type, bundle)
        val tag = bundle.contentId
        if (tag != null) getEventsFor(tag).dispatchValue(event) else events.dispatchValue(event)
    }
}
