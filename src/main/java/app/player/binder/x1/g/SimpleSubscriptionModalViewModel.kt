/*
 * Holds the state behind the simple subscription sheet and answers its clicks. When started, it
 * subscribes to three streams. The sheet content stream picks the free-trial or standard text from
 * the bundle, purchase results hide the spinner and close the sheet on success, and user groups
 * pick the A/B pattern. Each click logs a click factor for the trial or standard variant and
 * dispatches one navigation event to the fragment. The fragment must call setBundle before start.
 * It also calls startPurchase itself once it sees the Purchase event, since launching needs the
 * activity.
 */
package app.player.binder.x1.g

import fm.awa.liverpool.ui.subscription.modal_simple.SimpleSubscriptionModalBundle
import android.app.Activity
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.billing.plan.BillingResponseCode
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.json.dto.select_plan_dialog.SimpleSubscriptionModalContent
import fm.awa.data.user_group.dto.UserGroupABTesting
import fm.awa.data.user_group.dto.getABTestingResult
import app.analytics.factory.SendClickLog
import app.purchase.launch.PurchaseLauncher
import app.purchase.history.PurchaseHistorySource
import app.subscription.ui.query.SelectPlanDialogQueryProvider
import user.group.query.UserGroupsProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.loading.LoadingViewModel
import app.player.binder.x1.f.DefaultSelectPlanDialogContentFactory
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SimpleSubscriptionModalViewModel(
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val getSelectPlanDialogContent: SelectPlanDialogQueryProvider,
    private val defaultSelectPlanDialogContentFactory: DefaultSelectPlanDialogContentFactory,
    private val purchaseStandardMonthly: PurchaseLauncher,
    private val observePurchaseResult: PurchaseHistorySource,
    private val getUserGroups: UserGroupsProvider,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, SimpleSubscriptionModalListener {

    /**
     * Null until setBundle runs; every trial check treats null as standard.
     */
    private var bundle: SimpleSubscriptionModalBundle? = null

    /**
     * Empty until the user groups stream emits; after that it always holds a pattern.
     */
    val abTestPatternLiveData = ObservableField<SimpleSubscriptionAbPattern>()
    /**
     * Stays empty if the content query fails, since errors only go to the error handler.
     */
    val modalContentLiveData = ObservableField<SimpleSubscriptionModalContent>()
    val navigationEvents = SingleLiveEvent<SimpleSubscriptionModalNavigation>()
    val dialogEvents = SingleLiveEvent<SimpleSubscriptionModalDialogEvent>()
    override val disposableObserver by disposables()

    /**
     * The trial flag is read on each content emission, so the bundle must be set before this runs
     * to get the right text.
     */
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        disposables.add(
            getSelectPlanDialogContent.invoke()
                .defaultIfEmpty(defaultSelectPlanDialogContentFactory.create())
                .map { it.appropriateLanguage.simpleSubscriptionModal }
                .subscribe(
                    {
                        if (this.isFreeTrial) {
                            modalContentLiveData.set(it.freeTrial)
                        } else {
                            modalContentLiveData.set(it.standard)
                        }
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )
        // Every result hides the spinner shown by startPurchase, but only OK closes the sheet.
        // Other codes leave it open so the user can try again.
        disposables.add(
            observePurchaseResult()
                .subscribe(
                    {
                        loadingSpinnerViewModel.hideLoading()
                        if (it == BillingResponseCode.OK) {
                            navigationEvents.dispatchValue(SimpleSubscriptionModalNavigation.Close)
                        }
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )
        disposables.add(
            getUserGroups()
                .subscribe(
                    {
                        // The first true flag wins in A to E order, so a result reporting both B
                        // and C maps to B.
                        val abTestingResult = it.getABTestingResult(UserGroupABTesting.SIMPLE_SUBSCRIPTION_APPEAL_PATTERN)
                        val abTestPattern = if (abTestingResult != null) {
                            when {
                                abTestingResult.isA -> SimpleSubscriptionAbPattern.A
                                abTestingResult.isB -> SimpleSubscriptionAbPattern.B
                                abTestingResult.isC -> SimpleSubscriptionAbPattern.C
                                abTestingResult.isD -> SimpleSubscriptionAbPattern.D
                                abTestingResult.isE -> SimpleSubscriptionAbPattern.E
                                else -> null
                            }
                        } else {
                            null
                        }
                        // A missing test result, or one with no flag set, falls back to pattern A.
                        abTestPatternLiveData.set(abTestPattern ?: SimpleSubscriptionAbPattern.A)
                    },
                    {
                        errorHandlerViewModel.notifyError(it)
                    }
                )
        )
    }

    override fun onTermsOfUseClicked() {
        val content: ClickFactorContent = if (isFreeTrial) ClickFactorContent.SimplePurchaseSheetForPreTermsOfUse else ClickFactorContent.SimplePurchaseSheetForStdTermsOfUse
        // The log's result is not used, so the navigation event below is dispatched whatever the
        // log does; every click handler here follows this pattern.
        sendClickLog(content).subscribeWithoutError()
        navigationEvents.dispatchValue(SimpleSubscriptionModalNavigation.TermsOfUse)
    }

    override fun onPurchaseNoticeClicked() {
        val content: ClickFactorContent = if (isFreeTrial) ClickFactorContent.SimplePurchaseSheetForPreNotice else ClickFactorContent.SimplePurchaseSheetForStdNotice
        sendClickLog(content).subscribeWithoutError()
        // The fragment turns this into the notes-on-purchasing confirmation dialog.
        navigationEvents.dispatchValue(SimpleSubscriptionModalNavigation.PurchaseNotice)
    }

    override fun onPrivacyPolicyClicked() {
        val content: ClickFactorContent = if (isFreeTrial) ClickFactorContent.SimplePurchaseSheetForPrePrivacyPolicy else ClickFactorContent.SimplePurchaseSheetForStdPrivacyPolicy
        sendClickLog(content).subscribeWithoutError()
        navigationEvents.dispatchValue(SimpleSubscriptionModalNavigation.PrivacyPolicy)
    }

    override fun onCloseClicked() {
        val content: ClickFactorContent = if (isFreeTrial) ClickFactorContent.SimplePurchaseSheetForPreClose else ClickFactorContent.SimplePurchaseSheetForStdClose
        sendClickLog(content).subscribeWithoutError()
        // Close sends the same event a successful purchase sends, so both end in the fragment
        // going back.
        navigationEvents.dispatchValue(SimpleSubscriptionModalNavigation.Close)
    }

    override fun onPurchaseClicked() {
        val content: ClickFactorContent = if (isFreeTrial) ClickFactorContent.SimplePurchaseSheetForPrePurchase else ClickFactorContent.SimplePurchaseSheetForStdPurchase
        sendClickLog(content).subscribeWithoutError()
        // Only announces the intent; the purchase itself starts when the fragment calls
        // startPurchase with its activity.
        navigationEvents.dispatchValue(SimpleSubscriptionModalNavigation.Purchase)
    }

    fun setBundle(bundle: SimpleSubscriptionModalBundle) {
        this.bundle = bundle
    }

    /**
     * The spinner appears as soon as the launch is subscribed, and a launch error hides it at
     * once.
     */
    fun startPurchase(activity: Activity) {
        purchaseStandardMonthly.launch(activity)
            // the spinner is hidden again once the purchase result arrives
            .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
            .doOnError { loadingSpinnerViewModel.hideLoading() }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * With no bundle this is false, so content, click logs and screen id all use the standard
     * variant.
     */
    val isFreeTrial: Boolean get() = bundle?.hasFreeTrial.orFalse()
}
