package app.player.injection.ui.notification

import android.content.Context
import androidx.lifecycle.ViewModel
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.subscription.ui.command.NotificationCommandFactory
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.common.R
import fm.awa.data.subscription.dto.SubscriptionNotification.NotificationType
import fm.awa.liverpool.ui.billing.cancel.involuntary.BillingInvoluntaryCancelDialogBundle
import fm.awa.liverpool.ui.common.LifecycleDisposable

/**
 * Backs the dialog shown when a plan is held back for a payment problem (grace period or account
 * hold). Also serves as the dialog's Callback; confirm asks the fragment to open the payment
 * problem guide.
 */
internal class BillingInvoluntaryCancelViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val markSubscriptionNotificationAsShown: NotificationCommandFactory
) : ViewModel(), LifecycleAware, BillingInvoluntaryCancelDialog.Callback {

    override val disposableObserver: LifecycleDisposable by disposables()

    val texts = BillingInvoluntaryCancelDialog.Texts()

    val navigationEvents = SingleLiveEvent<BillingInvoluntaryCancelDialogNavigation>()

    /**
     * Null until populateTexts runs; onStop reads its id to mark the notification as shown.
     */
    private var bundle: BillingInvoluntaryCancelDialogBundle? = null

    fun populateTexts(context: Context, bundle: BillingInvoluntaryCancelDialogBundle) {
        this.bundle = bundle

        // A null plan name falls back to the standard plan string.
        val planName = bundle.planName ?: context.getString(R.string.plan_standard)
        val messageId = when (bundle.notificationType) {
            NotificationType.UNPAID -> R.string.billing_involuntary_cancel_message_unpaid
            else -> R.string.billing_involuntary_cancel_message_past_due
        }
        texts.messageText.set(context.getString(messageId, planName))
        texts.primaryLabel.set(context.getString(R.string.billing_involuntary_cancel_confirm))
        texts.secondaryLabel.set(context.getString(R.string.billing_involuntary_cancel_close))
    }

    /**
     * Runs on every stop; nothing is sent before populateTexts.
     */
    override fun onStop() {
        super.onStop()
        bundle?.id?.let {
            markSubscriptionNotificationAsShown.createNotificationCommand(it)
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onDismiss() {
    }

    override fun onConfirm() {
        navigationEvents.dispatchValue(BillingInvoluntaryCancelDialogNavigation.PaymentProblem)
    }
}
