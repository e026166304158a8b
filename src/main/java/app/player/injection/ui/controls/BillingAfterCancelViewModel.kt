package app.player.injection.ui.controls

import fm.awa.liverpool.ui.billing.cancel.after.BillingAfterCancelDialogBundle
import android.content.Context
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.extension.toFormattedDateYMDHMS
import fm.awa.common.rx.subscribeWithoutError
import app.analytics.factory.SendClickLog
import app.subscription.ui.command.NotificationCommandFactory
import app.player.injection.ui.controls.BillingAfterCancelDialog.CloseListener
import app.player.injection.ui.controls.BillingAfterCancelDialog.DialogTexts
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import fm.awa.logging.constant.ClickFactorContent

/**
 * Also serves as the dialog's CloseListener; the fragment passes this instance directly.
 */
internal class BillingAfterCancelViewModel(
        private val errorHandlerViewModel: ErrorViewModel,
        private val markSubscriptionNotificationAsShown: NotificationCommandFactory,
        private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, CloseListener {

    val disposableObserver: LifecycleDisposable by disposables()

    val texts = DialogTexts()

    /**
     * Stays null until populateTexts runs, and onStop reads it to find the notification id.
     */
    private var bundle: BillingAfterCancelDialogBundle? = null

    fun populateTexts(context: Context, bundle: BillingAfterCancelDialogBundle) {
        this.bundle = bundle

        // A null plan name falls back to the standard plan string for both the message and the
        // addition text.
        val planName = bundle.planName ?: context.getString(R.string.plan_standard)
        texts.message.set(context.getString(R.string.billing_after_cancel_message, planName))
        texts.expiryText.set(context.getString(R.string.billing_after_cancel_expires_at, bundle.expiresAt.toFormattedDateYMDHMS()))
        texts.additionText.set(context.getString(R.string.billing_after_cancel_addition, planName))
    }

    /**
     * Runs on every stop, so the command can be sent more than once; nothing is sent when the
     * bundle or its id is null.
     */
    override fun onStop() {
        super.onStop()
        // Marks the shown subscription notification once the dialog stops
        bundle?.id?.let {
            markSubscriptionNotificationAsShown.createNotificationCommand(it)
                    .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onClose() {
        // The click log's result is not handled here.
        sendClickLog(ClickFactorContent.VoluntaryAtFirstClose).subscribeWithoutError()
    }
}
