/*
 * Describes a snackbar message as data, with its text resolved only when shown. The four variants
 * differ in presentation and in how they hold an action: Action keeps its lambda weakly, and
 * GlobalAction keeps it strongly.
 */
package app.feedback

import fm.awa.liverpool.util.StringResource
import java.lang.ref.WeakReference

sealed class FeedbackMessage {
    data class Alert(val message: StringResource): FeedbackMessage()
    data class Notification(val message: StringResource): FeedbackMessage()
    data class NotificationWithAction(
            val text: StringResource,
            val actionLabel: StringResource,
            val action: Action,
            val dismissAction: Action? = null
    ) : FeedbackMessage() {
        class Action(action: () -> Unit) {
            /**
             * Only a weak reference is kept, so once nothing else holds the lambda it may be
             * garbage collected, and invoke then does nothing.
             */
            private val actionRef = WeakReference(action)

            operator fun invoke() {
                actionRef.get()?.invoke()
            }
        }
    }

    data class NotificationWithGlobalAction(
            val text: StringResource,
            val actionLabel: StringResource,
            val globalAction: GlobalAction
    ) : FeedbackMessage() {
        class GlobalAction(private val action: () -> Unit) {
            operator fun invoke() = action()
        }
    }
}
