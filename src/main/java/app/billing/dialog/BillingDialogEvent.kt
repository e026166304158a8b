/*
 * The closed set of events that the billing view model emits and the dispatcher handles, each by
 * an exhaustive when. Notification and Restore carry the data their dialogs are built from.
 */
package app.billing.dialog

import fm.awa.data.subscription.dto.SubscriptionNotification

sealed class BillingDialogEvent {

    object Success : BillingDialogEvent()

    data class Error(val type: BillingDialogErrorType) : BillingDialogEvent()

    data class Restore(val awaAuthId: String) : BillingDialogEvent()

    data class Notification(
        val notification: SubscriptionNotification
    ) : BillingDialogEvent()
}
