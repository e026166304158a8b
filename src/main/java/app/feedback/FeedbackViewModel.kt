/*
 * Builds FeedbackMessage values from resource ids or plain strings and dispatches them on
 * notifications for a SnackbarPresenter to show. Global-action notifications carry a closure that,
 * when tapped, dispatches the given FeedbackEvent on actionEvents. The event therefore leaves the
 * view model through a second stream rather than running inside the message.
 */
package app.feedback

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent
import fm.awa.liverpool.util.StringResource

class FeedbackViewModel : ViewModel() {
    val notifications = SingleLiveEvent<FeedbackMessage>()
    val actionEvents = SingleLiveEvent<FeedbackEvent>()

    fun showAlert(@StringRes messageResId: Int) {
        notifications.dispatchValue(FeedbackMessage.Alert(
                message = StringResource.Factory.forResId(messageResId)
        ))
    }

    fun showAlert(message: String) {
        notifications.dispatchValue(FeedbackMessage.Alert(
                message = StringResource.Factory.forString(message)
        ))
    }

    fun showNotification(@StringRes messageResId: Int) {
        notifications.dispatchValue(FeedbackMessage.Notification(
                message = StringResource.Factory.forResId(messageResId)
        ))
    }

    fun showNotification(message: String) {
        notifications.dispatchValue(FeedbackMessage.Notification(
                message = StringResource.Factory.forString(message)
        ))
    }

    fun showNotificationWithAction(@StringRes textResId: Int,
                                   @StringRes actionLabelResId: Int,
                                   action: () -> Unit,
                                   dismissAction: (() -> Unit)? = null
    ) {

        // The lambdas are wrapped in Action, which holds them weakly, so if a caller's lambda is
        // referenced nowhere else the button may do nothing.
        notifications.dispatchValue(FeedbackMessage.NotificationWithAction(
                text        = StringResource.Factory.forResId(textResId),
                actionLabel = StringResource.Factory.forResId(actionLabelResId),
                action      = FeedbackMessage.NotificationWithAction.Action(action),
                dismissAction = dismissAction?.let { FeedbackMessage.NotificationWithAction.Action(it) }
        ))
    }

    fun showNotificationWithGlobalAction(@StringRes textResId: Int,
                                         @StringRes actionLabelResId: Int,
                                         actionEvent: FeedbackEvent) {
        notifications.dispatchValue(FeedbackMessage.NotificationWithGlobalAction(
                text = StringResource.Factory.forResId(textResId),
                actionLabel = StringResource.Factory.forResId(actionLabelResId),
                globalAction = FeedbackMessage.NotificationWithGlobalAction.GlobalAction { actionEvents.dispatchValue(actionEvent) }
        ))
    }
}
