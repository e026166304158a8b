/*
 * Holds the state of a web modal and turns WebModalCommand values into one-shot navigation and
 * dialog events for the fragment. setBundle records the content and the page request and sets the
 * closable flag from the modal type. Lifecycle callbacks subscribe to purchase results and mark
 * the welcome dialog as read. Purchase outcomes and the Close command both go through closeDialog,
 * which sets closable and sends Close. The closable AtomicBoolean is shared with the fragment's
 * check(), which consumes it once.
 */
package app.player.injection.queue

import fm.awa.liverpool.ui.web.WebModalBundle
import fm.awa.liverpool.ui.web.WebModalCommand
import android.app.Activity
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.screen.ScreenId
import app.billing.plan.BillingResponseCode
import fm.awa.common.R
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.web.dto.WebModalContent
import fm.awa.data.web.dto.WebModalType
import app.analytics.factory.SendClickLog
import app.purchase.history.PurchaseHistorySource
import app.purchase.launch.PurchaseLauncher
import app.purchase.launch.SubscriptionLauncher
import f.a.g.k.trialdisplay.WelcomeDialogDismisser
import app.events.SingleLiveEvent
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.feedback.FeedbackViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean

class WebModalViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    val snackbarViewModel: FeedbackViewModel,
    val observePurchaseResult: PurchaseHistorySource,
    val purchaseStandardMonthly: PurchaseLauncher,
    val purchaseStandardYearly: SubscriptionLauncher,
    val markWelcomeDialogAsRead: WelcomeDialogDismisser,
    val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, WebModalCommandHandler {

    /**
     * Null until setBundle runs. When it is null, dialogType and screenLogContent are null too.
     */
    private var webModalContent: WebModalContent? = null
    /**
     * Bound by the layout. onCommand relies on it and does nothing while it is unset.
     */
    val webPageState = ObservableField<WebPageRequest>()

    val dialogType get() = when (webModalContent?.type) {
        is WebModalType.Welcome -> ScreenId.WELCOME_DIALOG
        is WebModalType.Debug -> null
        null -> null
    }
    /**
     * For welcome modals this logs the page URL with its version, or nothing if no page request is
     * set.
     */
    val screenLogContent: ScreenLogContent? get() = when (webModalContent?.type) {
        is WebModalType.Welcome -> webPageState.get()?.let { ScreenLogContent.ForUrl(it.urlWithVersion) }
        is WebModalType.Debug -> null
        null -> null
    }
    val navigationEvents: SingleLiveEvent<WebModalNavigation> = SingleLiveEvent()
    val dialogEvents: SingleLiveEvent<WebModalResult> = SingleLiveEvent()

    override val disposableObserver by disposables()

    /**
     * True means a close is pending. tryConsumeDismiss takes it once, and closeDialog sets it
     * again.
     */
    private var closable = AtomicBoolean(false)

    fun setBundle(bundle: WebModalBundle) {
        webModalContent = bundle.content
        webPageState.set(WebPageRequest(
            webPage = bundle.content.webPage,
            version = bundle.content.version,
            clearCache = bundle.clearCache
        ))
        // Content that blocks closing by the back button starts with the flag false.
        closable.set(!bundle.content.type.blockClosingByBackButton)
    }

    /**
     * Returns true and clears the flag only if it was set. Every later call returns false until
     * the flag is set again.
     */
    fun tryConsumeDismiss(): Boolean = closable.compareAndSet(true, false)

    fun purchaseMonthly(activity: Activity) {
        purchaseStandardMonthly.launch(activity)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    fun purchaseYearly(activity: Activity) {
        purchaseStandardYearly.launch(activity)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * The parameter is nullable, so a null code falls into the else branch: the default error
     * alert is shown and the modal closes.
     */
    private fun onPurchaseResult(result: BillingResponseCode?) {
        when (result) {
            BillingResponseCode.OK -> {
                closeDialog()
            }
            // When the user cancels, the modal stays open and no alert is shown.
            BillingResponseCode.USER_CANCELED -> { }
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                snackbarViewModel.showAlert(R.string.error_purchase_already_subscribed)
                closeDialog()
            }
            else -> {
                snackbarViewModel.showAlert(R.string.error_default)
                closeDialog()
            }
        }
    }

    /**
     * The flag is set before Close is sent, so the next check() call consumes the flag and returns
     * false.
     */
    fun closeDialog() {
        closable.set(true)
        navigationEvents.dispatchValue(WebModalNavigation.Close)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // The subscription lives in the given CompositeDisposable. Each result goes to
        // onPurchaseResult, and errors are reported as background errors.
        disposables.add(
            observePurchaseResult()
                .subscribe(
                    { onPurchaseResult(it) },
                    { errorHandlerViewModel.notifyErrorAsBackground(it) }
                )
        )
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // Only welcome modals are marked as read. This needs setBundle to have run first.
        if (webModalContent?.type is WebModalType.Welcome) {
            markWelcomeDialogAsRead().subscribeWithHandler(errorHandlerViewModel, errorOnBackground = true)
        }
    }

    override fun onCommand(command: WebModalCommand) {
        val webPage = webPageState.get() ?: return
        // A click log with the command's factorId is sent for every command that gets past the
        // page check, including Nop and Unknown.
        sendClickLog.sendFactorLog(command.factorId).subscribeWithHandler(errorHandlerViewModel, errorOnBackground = true)

        // Debug modals also log the command and show it in a notification before it is handled.
        if (webModalContent?.type is WebModalType.Debug) {
            timber.log.Timber.i("command = $command")
            snackbarViewModel.showNotification("command = $command")
        }
        // The purchase and Dialog commands become dialog events for the fragment, link and login
        // commands become navigation events, and Close goes through closeDialog.
        when (command) {
            is WebModalCommand.PurchaseMonthly -> {
                dialogEvents.dispatchValue(WebModalResult.Cancellation)
            }
            is WebModalCommand.PurchaseYearly -> {
                dialogEvents.dispatchValue(WebModalResult.Dismissal)
            }
            is WebModalCommand.Dialog -> {
                // The versioned URL is passed along so that the confirmation dialog can log it.
                dialogEvents.dispatchValue(WebModalResult.Confirmation(command, webPage.urlWithVersion))
            }
            is WebModalCommand.DeepLink -> {
                navigationEvents.dispatchValue(WebModalNavigation.ToDeepLink(command.deepLink))
            }
            is WebModalCommand.Web -> {
                navigationEvents.dispatchValue(WebModalNavigation.ToWebPage(command.targetWebUrl))
            }
            is WebModalCommand.Login -> {
                navigationEvents.dispatchValue(WebModalNavigation.Login)
            }
            is WebModalCommand.Close -> {
                closeDialog()
            }
            is WebModalCommand.Nop -> {
                // Do nothing.
            }
            is WebModalCommand.Unknown -> {
                // Unknown commands are only logged as errors, and nothing is sent to the fragment.
                timber.log.Timber.e("Invalid command received: $command")
            }
        }
    }
}
