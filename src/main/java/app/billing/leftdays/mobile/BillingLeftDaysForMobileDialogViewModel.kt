/*
 * Holds the dialog's state and reactions. bindBundle formats the DialogContent strings from the
 * bundle and keeps the bundle for later calls. The dialog's click callbacks send click logs and
 * one-shot events. resumeSubscription launches a monthly or yearly purchase, chosen by billing
 * cycle, while a loading spinner is shown. Errors from the purchase and from the
 * shown-notification command go to the error view model. onStop marks the bundle's notification as
 * shown.
 */
package app.billing.leftdays.mobile

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.loading.LoadingViewModel
import app.purchase.launch.PurchaseLauncher
import app.purchase.launch.SubscriptionLauncher
import app.subscription.ui.command.NotificationCommandFactory
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.common.R
import fm.awa.common.extension.toFormattedDateYMDHMS
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.subscription.dto.BillingCycle
import fm.awa.data.subscription.dto.SubscriptionNotification
import fm.awa.liverpool.ui.billing.left_days.mobile.BillingLeftDaysForMobileDialogBundle
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

class BillingLeftDaysForMobileDialogViewModel(
        private val errorHandlerViewModel: ErrorViewModel,
        private val loadingSpinnerViewModel: LoadingViewModel,
        private val markSubscriptionNotificationAsShown: NotificationCommandFactory,
        private val purchaseStandardMonthly: PurchaseLauncher,
        private val purchaseStandardYearly: SubscriptionLauncher,
        private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, BillingLeftDaysForMobileDialog.Listener {

    /**
     * Null until bindBundle runs; every reader here handles the null case.
     */
    private var bundle: BillingLeftDaysForMobileDialogBundle? = null
    val dialogContent: BillingLeftDaysForMobileDialog.DialogContent = BillingLeftDaysForMobileDialog.DialogContent()

    val navigationEvents: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()
    val dialogEvents: SingleLiveEvent<DialogEvent> = SingleLiveEvent()

    override val disposableObserver by disposables()

    fun bindBundle(context: Context, bundle: BillingLeftDaysForMobileDialogBundle) {
        this.bundle = bundle

        // When planName is null, the plan_standard string is used instead, and resumeText does the
        // same. For example, leftDays 3 with no plan name formats the message with 3 and the
        // standard plan text.
        dialogContent.messageText.set(
                context.getString(
                        R.string.billing_left_days_for_mobile_message,
                        bundle.leftDays,
                        bundle.planName ?: context.getString(R.string.plan_standard)
                )
        )

        dialogContent.expiryText.set(
                context.getString(
                        R.string.billing_left_days_for_mobile_expires_at,
                        bundle.expiresAt.toFormattedDateYMDHMS()
                )
        )

        dialogContent.resumeText.set(
                context.getString(
                        R.string.billing_left_days_for_mobile_resume_subscription,
                        bundle.planName ?: context.getString(R.string.plan_standard)
                )
        )

        // Only ANDROID sets this to true; IOS, other platforms and a null platform all give false.
        dialogContent.platformVisible.set(bundle.platform == SubscriptionNotification.Platform.ANDROID)
    }

    fun resumeSubscription(activity: FragmentActivity) {
        // A missing or unknown cycle logs an error and falls back to an already-completed
        // Completable. The spinner then shows and hides at once, and no purchase is launched.
        val resume = when (bundle?.billingCycle) {
            BillingCycle.MONTHLY -> purchaseStandardMonthly.launch(activity)
            BillingCycle.YEARLY -> purchaseStandardYearly.launch(activity)
            else -> {
                Timber.e("resume subscription billing type is unknown. billingCycle = ${bundle?.billingCycle}")
                Completable.complete()
            }
        }.doOnSubscribe {
            onPurchaseSubscribe(it)
        }.doFinally {
            hideLoadingSpinner()
        }

        // The subscription is made here, with errorHandlerViewModel passed as the handler.
        resume.subscribeWithHandler(errorHandlerViewModel)
    }

    private fun onPurchaseSubscribe(d: Disposable) {
        loadingSpinnerViewModel.showLoading()
    }

    private fun hideLoadingSpinner() {
        loadingSpinnerViewModel.hideLoading()
    }

    /**
     * Emits the event that the fragment turns into opening the re-register guide URL; no click log
     * is sent on this path.
     */
    override fun onCancelResumeClicked() {
        navigationEvents.dispatchValue(NavigationEvent.ReregisterRequested)
    }

    /**
     * Sends the VoluntaryOnGoogleReregister click log whatever the platform. It then asks the
     * fragment to start the purchase, because launching needs an activity.
     */
    override fun onReregisterClicked() {
        sendClickLog(ClickFactorContent.VoluntaryOnGoogleReregister)
                .subscribeWithoutError()
        dialogEvents.dispatchValue(DialogEvent.PurchaseRequested)
    }

    /**
     * Only IOS and ANDROID map to a log entry; any other platform, or no bundle, returns without
     * logging.
     */
    override fun onCloseClicked() {
        val clickFactorContent = when (bundle?.platform) {
            SubscriptionNotification.Platform.IOS -> ClickFactorContent.VoluntaryOnAppleClose
            SubscriptionNotification.Platform.ANDROID -> ClickFactorContent.VoluntaryOnGoogleClose
            else -> null
        } ?: return

        sendClickLog(clickFactorContent)
                .subscribeWithoutError()
    }

    /**
     * Runs on every stop. Each time a bundle id is present, a new mark-as-shown command is
     * subscribed; a bundle without an id marks nothing.
     */
    override fun onStop() {
        super<LifecycleAware>.onStop()

        // Mark the subscription notification as shown.
        bundle?.id?.let {
            markSubscriptionNotificationAsShown.createNotificationCommand(it)
                    .subscribeWithHandler(errorHandlerViewModel)
        }
    }
}
