package app.billing.dialog

import app.purchase.history.PurchaseHistorySource
import app.subscription.action.PurchaseSubscriptionAction
import app.subscription.action.RenewPurchaseAction
import app.restore.model.RestoreAction
import app.restore.query.RestoreActionSource
import app.subscription.ui.command.NotificationCommandProvider
import app.subscription.ui.query.NotificationStreamProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import androidx.lifecycle.ViewModel
import app.billing.plan.BillingResponseCode
import fm.awa.data.subscription.dto.SubscriptionNotification
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Turns restore actions, purchase results and unshown subscription notifications into
 * BillingDialogEvents on events.
 */
internal class BillingDialogViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val getRestoreActionIfExists: RestoreActionSource,
    private val restoreAccountByPurchase: RenewPurchaseAction,
    private val resendPurchase: PurchaseSubscriptionAction,
    private val observePurchaseResult: PurchaseHistorySource,
    private val syncSubscriptionNotification: NotificationCommandProvider,
    private val observeUnShownLatestSubscriptionNotification: NotificationStreamProvider
) : ViewModel(), LifecycleAware {
    internal val disposableObserver: LifecycleDisposable by disposables()

    private val eventRelay = SingleLiveEvent<BillingDialogEvent>()
    val events: SingleLiveEvent<BillingDialogEvent>
        get() = eventRelay

    /**
     * The restore check is wired once here in onCreate. The purchase-result and notification
     * streams are subscribed again on every onStart.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        disposables.addAll(
            getRestoreActionIfExists()
                .subscribe(
                    { handlePurchaseResult(it) },
                    timber.log.Timber::d
                )
        )
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // Sync starts on each onStart. Its failures go to errorHandlerViewModel, never to the
        // event relay.
        syncSubscriptionNotification().subscribeWithHandler(
            errorHandlerViewModel
        )
        disposables.addAll(
            observePurchaseResult()
                .subscribe(
                    { emitSyncResult(it) },
                    timber.log.Timber::d
                )
        )
        // Unlike purchase-result errors, which only reach timber.log.Timber::d, errors from this stream go to
        // errorHandlerViewModel.
        disposables.addAll(
            observeUnShownLatestSubscriptionNotification()
                .subscribe(
                    { emitNotification(it) },
                    errorHandlerViewModel::notifyError
                )
        )
    }

    /**
     * Only RestoreFromAwaAuthId emits an event. Both purchase-based actions run a request with
     * showConfirmation = true and report errors through errorHandlerViewModel, not as dialog
     * events.
     */
    private fun handlePurchaseResult(action: RestoreAction) {
        when (action) {
            is RestoreAction.RestoreFromAwaAuthId ->
                emitRestore(action.awaAuthId)
            is RestoreAction.RestoreFromPurchase ->
                restoreAccountByPurchase.renewPurchase(action.purchase).subscribeWithHandler(
                errorHandlerViewModel,
                errorOnBackground = false
            )
            is RestoreAction.ResendPurchase ->
                resendPurchase.subscribePurchase(action.purchase).subscribeWithHandler(
                errorHandlerViewModel,
                errorOnBackground = false
            )
        }
    }

    /**
     * Only OK and SYNC_ERROR produce events; every other response code is dropped.
     */
    private fun emitSyncResult(result: BillingResponseCode) {
        when (result) {
            BillingResponseCode.OK -> eventRelay.dispatchValue(BillingDialogEvent.Success)
            BillingResponseCode.SYNC_ERROR -> eventRelay.dispatchValue(
                BillingDialogEvent.Error(
                    BillingDialogErrorType.SyncError
                )
            )
            else -> Unit
        }
    }

    private fun emitNotification(notification: SubscriptionNotification) {
        eventRelay.dispatchValue(BillingDialogEvent.Notification(notification))
    }

    private fun emitRestore(aws: String) {
        eventRelay.dispatchValue(BillingDialogEvent.Restore(aws))
    }
}
