/*
 * Backs the left-days dialog. bindBundle turns the bundle into localized strings in the shared
 * DialogViewState. Both click handlers send click logs, and reactivate also starts the
 * reactivation command. On success a snackbar notification is shown; on failure the error is
 * logged and passed to the billing dialog handler as a reactivate error. The bundle is kept so
 * that onStop can mark the notification with that id as shown.
 */
package app.billing.left_days.web

import android.content.Context
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.extension.toFormattedDateYMDHM
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.subscription.dto.BillingCycle
import app.analytics.factory.SendClickLog
import app.subscription.ui.command.NotificationCommandFactory
import app.subscription.ui.command.StatusCommandProvider
import app.billing.dialog.BillingDialogErrorType
import app.billing.dialog.BillingDialogEvent
import app.billing.dialog.BillingDialogEventHandler
import app.billing.left_days.web.BillingLeftDaysWebDialog.BillingLeftDaysWebDialogListener
import app.billing.left_days.web.BillingLeftDaysWebDialog.DialogViewState
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.feedback.FeedbackViewModel
import fm.awa.logging.constant.ClickFactorContent
import fm.awa.liverpool.ui.billing.left_days.web.BillingLeftDaysForWebDialogBundle
import timber.log.Timber

class BillingLeftDaysWebViewModel(
        private val snackbarViewModel: FeedbackViewModel,
        private val billingDialogDelegate: BillingDialogEventHandler,
        private val errorHandlerViewModel: ErrorViewModel,
        private val markSubscriptionNotificationAsShown: NotificationCommandFactory,
        private val reactivateWebSubscription: StatusCommandProvider,
        private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, BillingLeftDaysWebDialogListener {

    val viewState = DialogViewState()

    override val disposableObserver by disposables()

    private var bundle: BillingLeftDaysForWebDialogBundle? = null

    /**
     * A null plan falls back to the standard plan name in the message and skips both explanation
     * strings. The bundle must be bound before onStop for the notification to be marked.
     */
    fun bindBundle(context: Context, bundle: BillingLeftDaysForWebDialogBundle) {
        this.bundle = bundle

        val planName = bundle.plan?.name ?: context.getString(R.string.plan_standard)
        viewState.message.value = context.getString(
                R.string.billing_left_days_for_web_message,
                bundle.leftDays,
                planName
        )
        viewState.expiresAt.value = context.getString(
                R.string.billing_left_days_for_web_expires_at,
                bundle.expiredAt.toFormattedDateYMDHM()
        )
        bundle.plan?.let { plan ->
            viewState.explainTitle.value = context.getString(R.string.billing_left_days_for_web_explain_title, planName)
            // Only monthly and yearly cycles have an explanation text. Any other cycle leaves
            // explainMessage unset, while explainTitle is still filled.
            val messageId = when (plan.billingCycle) {
                BillingCycle.MONTHLY -> R.string.billing_left_days_for_web_explain_message_monthly
                BillingCycle.YEARLY -> R.string.billing_left_days_for_web_explain_message_yearly
                else -> null
            }
            messageId?.let { messageId ->
                viewState.explainMessage.value = context.getString(
                        messageId,
                        bundle.expiredAt.toFormattedDateYMDHM(),
                        plan.amount
                )
            }
        }
        // Set even without a payment source, so rebinding resets the flag to false.
        viewState.hasPaymentSource.set(bundle.paymentSource != null)
        bundle.paymentSource?.let { paymentSource ->
            viewState.paymentNumber.value = context.getString(
                    R.string.billing_left_days_for_web_payment_number,
                    paymentSource.value
            )
        }
    }

    /**
     * Cancel only sends the click log; no other call is made here.
     */
    override fun onCancelClicked() {
        sendClickLog(ClickFactorContent.VoluntaryOnStripeCancel)
                .subscribeWithoutError()
    }

    override fun onReactivateClicked() {
        sendClickLog(ClickFactorContent.VoluntaryOnStripeReactivate)
                .subscribeWithoutError()

        // The dialog dismisses right after this listener returns, so success or failure is handled
        // after the dialog has already closed.
        reactivateWebSubscription()
                .subscribe({ onReactivateSuccess() }, { onReactivateError(it) })
                .dontDispose()
    }

    private fun onReactivateSuccess() {
        snackbarViewModel.showNotification(R.string.billing_left_days_for_web_resume_success)
    }

    private fun onReactivateError(t: Throwable) {
        Timber.e(t)
        billingDialogDelegate.handleEvent(BillingDialogEvent.Error(BillingDialogErrorType.ReactiveError))
    }

    /**
     * With no bound bundle or a null id, nothing is sent; errorHandlerViewModel is passed as the
     * handler for the command.
     */
    override fun onStop() {
        super.onStop()

        // Once the dialog is gone, mark its notification as shown
        bundle?.id?.let { id ->
            subscribeWithHandler(
                    completable = markSubscriptionNotificationAsShown.createNotificationCommand(id),
                    handler = errorHandlerViewModel
            )
        }
    }
}
