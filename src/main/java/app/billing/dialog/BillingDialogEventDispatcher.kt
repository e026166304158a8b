/*
 * Turns each BillingDialogEvent into either a log line or a dialog fragment queued on the
 * PopUpManager. Notification events are routed by notification type, and the one- and three-day
 * warnings also by payment platform. Each route builds a dialog bundle from the notification and
 * passes it to the matching fragment factory. Restore events build a bundle from the auth id, and
 * ReactiveError queues a resume-failed dialog. Success and SyncError only log. The only state is
 * the popup manager, so calls need no particular order.
 */
package app.billing.dialog

import app.player.injection.ui.controls.BillingAfterCancelDialogFragment
import app.player.injection.ui.notification.BillingInvoluntaryCancelDialogFragment
import app.billing.leftdays.mobile.BillingLeftDaysForMobileDialogFragment
import app.billing.left_days.web.BillingLeftDaysWebDialogFragment as BillingLeftDaysForWebDialogFragment
import app.billing.left_days.web.BillingLeftDaysResumeFailedDialog
import app.billing.restore.BillingRestoreDialog
import ui.popup.PopUpManager
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.subscription.dto.SubscriptionNotification
import fm.awa.liverpool.ui.billing.cancel.after.BillingAfterCancelDialogBundle
import fm.awa.liverpool.ui.billing.cancel.involuntary.BillingInvoluntaryCancelDialogBundle
import fm.awa.liverpool.ui.billing.left_days.mobile.BillingLeftDaysForMobileDialogBundle
import fm.awa.liverpool.ui.billing.left_days.web.BillingLeftDaysForWebDialogBundle
import fm.awa.liverpool.ui.billing.restore.BillingRestoreDialogBundle

/**
 * Every popup it produces goes through enqueuePopUp rather than being shown directly.
 */
internal class BillingDialogEventDispatcher(private val popUpNavigator: PopUpManager) :
    BillingDialogEventHandler {
    /**
     * Branches on the sealed event type. Restore, ReactiveError and the listed notification types
     * each queue exactly one dialog, while the remaining cases only write a log entry.
     */
    override fun handleEvent(billingDialogEvent: BillingDialogEvent) {
        when (billingDialogEvent) {
            is BillingDialogEvent.Success -> timber.log.Timber.d("receive BillingDialogEvent.Success")
            is BillingDialogEvent.Error -> when (billingDialogEvent.type) {
                // A sync error is only debug-logged, with the same message for any Error, and no
                // dialog is shown.
                BillingDialogErrorType.SyncError -> timber.log.Timber.d("receive BillingDialogEvent.Error")
                BillingDialogErrorType.ReactiveError -> dispatchReactiveError()
            }
            is BillingDialogEvent.Restore -> dispatchRestore(billingDialogEvent)
            is BillingDialogEvent.Notification -> billingDialogEvent.notification.run {
                // Inside run, this is the notification, so notificationType and platform are read
                // from it and it is passed on as this.
                when (notificationType) {
                    SubscriptionNotification.NotificationType.AFTER_CANCEL ->
                        dispatchAfterCancel(this)
                    // Both advance warnings share one dialog family, and the platform picks the
                    // variant. IOS and ANDROID get the mobile dialog, while STRIPE and BOKU get
                    // the web one. For example, a BEFORE_3_DAYS notification on BOKU queues
                    // BillingLeftDaysForWebDialogFragment.
                    SubscriptionNotification.NotificationType.BEFORE_1_DAY,
                    SubscriptionNotification.NotificationType.BEFORE_3_DAYS -> when (platform) {
                        SubscriptionNotification.Platform.IOS,
                        SubscriptionNotification.Platform.ANDROID ->
                            dispatchLeftDaysForMobile(this)
                        SubscriptionNotification.Platform.STRIPE,
                        SubscriptionNotification.Platform.BOKU ->
                            dispatchLeftDaysForWeb(this)
                    }.confirmEnumerated()
                    // PAST_DUE and UNPAID both open the involuntary-cancel dialog, with a bundle
                    // built from the same notification.
                    SubscriptionNotification.NotificationType.PAST_DUE,
                    SubscriptionNotification.NotificationType.UNPAID -> dispatchInvoluntaryCancel(
                        this
                    )
                    else -> {
                        // Any other notification type enqueues nothing. Only a fixed message and
                        // the whole notification are passed to timber.log.Timber.e.
                        timber.log.Timber.e("receive subscription notification other")
                        timber.log.Timber.e(this.toString())
                    }
                }
            }
        }
    }

    /**
     * Each notification helper converts the notification into its dialog's bundle and queues a new
     * fragment built from it. The four helpers differ only in their bundle and fragment types.
     */
    private fun dispatchAfterCancel(notification: SubscriptionNotification) {
        BillingAfterCancelDialogBundle.fromNotification(notification).let {
            popUpNavigator.enqueuePopUp(BillingAfterCancelDialogFragment.newInstance(it))
        }
    }

    private fun dispatchInvoluntaryCancel(notification: SubscriptionNotification) {
        BillingInvoluntaryCancelDialogBundle.fromNotification(notification).let {
            popUpNavigator.enqueuePopUp(BillingInvoluntaryCancelDialogFragment.newInstance(it))
        }
    }

    private fun dispatchLeftDaysForMobile(notification: SubscriptionNotification) {
        BillingLeftDaysForMobileDialogBundle.fromNotification(notification).let {
            popUpNavigator.enqueuePopUp(BillingLeftDaysForMobileDialogFragment.newInstance(it))
        }
    }

    private fun dispatchLeftDaysForWeb(notification: SubscriptionNotification) {
        BillingLeftDaysForWebDialogBundle.fromNotification(notification).let {
            popUpNavigator.enqueuePopUp(BillingLeftDaysForWebDialogFragment.newInstance(it))
        }
    }

    /**
     * The restore dialog needs only the awaAuthId string, so its bundle is constructed directly
     * instead of from a notification.
     */
    private fun dispatchRestore(restore: BillingDialogEvent.Restore) {
        BillingRestoreDialogBundle(restore.awaAuthId).let {
            popUpNavigator.enqueuePopUp(BillingRestoreDialog.newInstance(it))
        }
    }

    /**
     * A ReactiveError carries no data, so the resume-failed dialog is created without a bundle.
     */
    private fun dispatchReactiveError() {
        popUpNavigator.enqueuePopUp(BillingLeftDaysResumeFailedDialog.create())
    }
}
