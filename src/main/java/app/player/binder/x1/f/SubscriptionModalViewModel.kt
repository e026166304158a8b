/*
 * Drives the subscription modal by combining bundle input, subscription status, purchase results
 * and the dialog content into observable fields and one-shot events for the view. onCreate syncs
 * the subscription status and may raise a dialog event, and onStart subscribes to status, purchase
 * result and content streams in the lifecycle's CompositeDisposable. setBundle must run before
 * these callbacks, because isSubscribedFlag and the auth callback read at those points come only
 * from the bundle. Navigation requests go out through navigationEvent, which the view observes,
 * and toolbar title and alpha changes go to the shared CustomFontToolbarViewModel.
 */
package app.player.binder.x1.f

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.billing.plan.BillingResponseCode
import app.analytics.factory.SendClickLog
import app.auth.callback.CallbackUrlAuthorizer
import app.purchase.history.PurchaseHistorySource
import app.purchase.launch.PurchaseLauncher
import app.purchase.launch.SubscriptionLauncher
import app.subscription.ui.command.SubscriptionSyncProvider
import app.subscription.ui.query.SelectPlanDialogQueryProvider
import app.subscription.ui.query.SubscriptionStatusQueryProvider
import app.user.session.CurrentUserMatcher
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.loading.LoadingViewModel
import app.player.toolbar.customfont.CustomFontToolbarViewModel
import fm.awa.common.R
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDeluxeDialogInfo
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDialogContent
import fm.awa.liverpool.ui.subscription.modal.SubscriptionModalBundle
import fm.awa.liverpool.ui.toolbar.custom_font.CustomFontModalToolbarView
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class SubscriptionModalViewModel(
    private val customFontModalToolbarViewModel: CustomFontToolbarViewModel,
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncSubscriptionStatus: SubscriptionSyncProvider,
    private val observeSubscriptionStatus: SubscriptionStatusQueryProvider,
    private val getSelectPlanDialogContent: SelectPlanDialogQueryProvider,
    private val defaultSelectPlanDialogContentFactory: DefaultSelectPlanDialogContentFactory,
    private val observePurchaseResult: PurchaseHistorySource,
    private val purchaseStandardMonthly: PurchaseLauncher,
    private val purchaseStandardYearly: SubscriptionLauncher,
    private val verifyAuthCallback: CallbackUrlAuthorizer,
    private val isMe: CurrentUserMatcher,
    private val sendClickLog: SendClickLog
) : ViewModel(),
    LifecycleAware,
    SubscriptionModalView,
    CustomFontModalToolbarView.CustomFontToolbarListener {

    /**
     * Stays null until setBundle runs. verifyAuth sets it back to null once the callback check
     * succeeds.
     */
    private var subscriptionModalBundle: SubscriptionModalBundle? = null
    override val disposableObserver by disposables()

    /**
     * Holds whichever modal updateContent picked: the campaign modal when isSubscribedFlag is
     * true, otherwise the subscription modal.
     */
    private val selectPlanDeluxeDialogInfoSubject: ObservableField<SelectPlanDeluxeDialogInfo> = ObservableField()
    private val isSubscribedFlag: ObservableBoolean = ObservableBoolean()
    /**
     * Starts as IS_LOADING and becomes FOR_STANDARD or FOR_FREE after the first status is emitted
     * in onStart.
     */
    private val planTypeSubject: ObservableField<ModalMode> = ObservableField(ModalMode.IS_LOADING)
    private val navigationEvent: SingleLiveEvent<ModalAction> = SingleLiveEvent()
    private val dialogEvent: SingleLiveEvent<SubscriptionModalDialogEvent> = SingleLiveEvent()

    /**
     * Guards verifyAuth so that only one callback check runs at a time. doFinally resets it when
     * the check ends.
     */
    private val isVerifying = AtomicBoolean(false)

    /**
     * isSubscribedFlag is copied from isYearlyCampaign here and is not set anywhere else, so it
     * keeps this value for the lifetime of the view model.
     */
    fun setBundle(bundle: SubscriptionModalBundle) {
        subscriptionModalBundle = bundle
        isSubscribedFlag.set(bundle.isYearlyCampaign)
    }

    /**
     * Returns true only when the bundle has no auth callback. In every other case it returns
     * false, and the result arrives later as a navigation event.
     */
    fun verifyAuth(): Boolean {
        if (isVerifying.get()) {
            return false
        }

        val authCallback = subscriptionModalBundle?.authCallback ?: return true

        // getAndSet closes the gap after the plain get above: if two callers both pass that check,
        // only one of them starts the request.
        if (isVerifying.getAndSet(true)) {
            return false
        }

        verifyAuthCallback.isCallbackAllowed(authCallback.clientAppId, authCallback.callbackUrl)
            .doFinally { isVerifying.set(false) }
            .subscribe(
                {
                    // Clearing the bundle means a later verifyAuth call finds no callback and
                    // returns true straight away.
                    subscriptionModalBundle = null
                    if (it) {
                        navigationEvent.dispatchValue(ModalAction.ToPreviousWithCallback(authCallback.callbackUrl))
                    } else {
                        navigationEvent.dispatchValue(ModalAction.ToPrevious)
                    }
                },
                { t ->
                    Timber.e(t)
                    // A failed check still navigates back, but without the callback URL.
                    navigationEvent.dispatchValue(ModalAction.ToPrevious)
                }
            )
            .dontDispose()

        return false
    }

    /**
     * The loading spinner is shown on subscribe and hidden in doFinally, so it also goes away on
     * error. Errors go to errorHandlerViewModel.
     */
    fun purchaseMonthly(activity: FragmentActivity) {
        purchaseStandardMonthly.launch(activity)
            .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
            .doFinally { loadingSpinnerViewModel.hideLoading() }
            .subscribeWithHandler(errorHandlerViewModel, false)
    }

    fun purchaseYearly(activity: FragmentActivity) {
        purchaseStandardYearly.launch(activity)
            .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
            .doFinally { loadingSpinnerViewModel.hideLoading() }
            .subscribeWithHandler(errorHandlerViewModel, false)
    }

    /**
     * The navigation back is only dispatched, not returned from, so the content below is still set
     * and the toolbar still updated.
     */
    private fun updateContent(selectPlanDialogContent: SelectPlanDialogContent) {
        val selectPlanDialogInfo = selectPlanDialogContent.appropriateLanguage
        if (isSubscribedFlag.get() && selectPlanDialogContent.isCampaignAvailable.not()) {
            navigationEvent.dispatchValue(ModalAction.ToPrevious)
        }

        val selectPlanDeluxeDialogInfo =
            if (isSubscribedFlag.get()) selectPlanDialogInfo.yearlyCampaignModalForStandard else selectPlanDialogInfo.subscriptionModal
        selectPlanDeluxeDialogInfoSubject.set(selectPlanDeluxeDialogInfo)

        if (isSubscribedFlag.get()) {
            // In campaign mode the whole toolbar starts fully transparent. In the other mode the
            // icon is visible and only the title starts transparent, and showMessage later changes
            // the alpha in the matching way.
            customFontModalToolbarViewModel.setTitle(R.string.subscription_modal_title_change_plan)
            customFontModalToolbarViewModel.setAlpha(0f)
        } else {
            customFontModalToolbarViewModel.setTitle(R.string.subscription_modal_title_standard)
            customFontModalToolbarViewModel.setIconAlpha(1f)
            customFontModalToolbarViewModel.setTitleAlpha(0f)
        }
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Plan type follows the current subscription status
        observeSubscriptionStatus()
            .subscribe(
                {
                    // Because && binds tighter than ||, this reads as (flag and isYearlyNormal) or
                    // (not flag and isNormalStandard). For example, with the flag false,
                    // isNormalStandard true and every other status false, the result is
                    // FOR_STANDARD.
                    val isSubscriber = isSubscribedFlag.get() && it.isYearlyNormal ||
                            isSubscribedFlag.get().not() && it.isNormalStandard
                    val isPreSubscriber = it.isCancelled ||
                            it.isPastDue ||
                            it.isUnpaid ||
                            it.isVipTrial ||
                            it.isOneTimeStandard

                    // Any of the pre-subscriber states, such as cancelled or past due, also
                    // selects FOR_STANDARD whatever the flag is.
                    planTypeSubject.set(if (isSubscriber || isPreSubscriber) ModalMode.FOR_STANDARD else ModalMode.FOR_FREE)
                },
                { errorHandlerViewModel.notifyError(it) }
            )
            .let(disposables::add)

        // Close the modal once a purchase succeeds
        observePurchaseResult()
            .subscribe(
                { if (it == BillingResponseCode.OK) navigationEvent.dispatchValue(ModalAction.ToPrevious) },
                { errorHandlerViewModel.notifyError(it) }
            )
            .let(disposables::add)

        // Fall back to the built-in content when loading fails (the query completes empty then)
        getSelectPlanDialogContent()
            .defaultIfEmpty(defaultSelectPlanDialogContentFactory.create())
            .subscribe(
                { updateContent(it) },
                { errorHandlerViewModel.notifyError(it) }
            )
            .let(disposables::add)
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The click log is fired without waiting for it and its errors are dropped; the toolbar view
     * model then handles the back action itself.
     */
    override fun onBackClicked() {
        sendClickLog(ClickFactorContent.PurchaseSheetClose)
            .subscribeWithoutError()
        customFontModalToolbarViewModel.onBackClicked()
    }

    override fun onTermsOfUseClick() {
        sendClickLog(ClickFactorContent.PurchaseSheetTermsOfUse)
            .subscribeWithoutError()
        navigationEvent.dispatchValue(ModalAction.Close)
    }

    override fun onPrivacyPolicyClick() {
        sendClickLog(ClickFactorContent.PurchaseSheetPrivacyPolicy)
            .subscribeWithoutError()
        navigationEvent.dispatchValue(ModalAction.Dismiss)
    }

    override fun showRetry() {
        sendClickLog(ClickFactorContent.PurchaseSheetPurchaseMonthly)
            .subscribeWithoutError()
        navigationEvent.dispatchValue(ModalAction.Finish)
    }

    override fun showLoading() {
        sendClickLog(ClickFactorContent.PurchaseSheetPurchaseYearly)
            .subscribeWithoutError()
        navigationEvent.dispatchValue(ModalAction.Retry)
    }

    /**
     * The start and end values are passed on unchanged. In campaign mode the alpha of the whole
     * toolbar changes, otherwise only the title's alpha changes, matching the starting alphas set
     * in updateContent.
     */
    override fun showMessage(start: Int, end: Int) {
        if (isSubscribedFlag.get()) {
            customFontModalToolbarViewModel.updateAlpha(start, end)
        } else {
            customFontModalToolbarViewModel.updateTitleAlpha(start, end)
        }
    }

    override fun hideLoading() {
        sendClickLog(ClickFactorContent.PurchaseSheetClose)
            .subscribeWithoutError()
        navigationEvent.dispatchValue(ModalAction.ToPrevious)
    }

    /**
     * Runs before onStart, so the user check and the status sync begin before the status stream is
     * observed.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // Notify when the auth callback belongs to another user
        subscriptionModalBundle?.authCallback?.userId
            ?.takeIf { !isMe.isCurrentUser(it) }
            ?.also { dialogEvent.dispatchValue(SubscriptionModalDialogEvent.Empty) }

        syncSubscriptionStatus().subscribeWithHandler(errorHandlerViewModel, false)
    }

    /**
     * These getters return the live observable objects themselves, so the view binds to the same
     * instances this class updates.
     */
    fun getSelectPlanDeluxeDialogInfoSubject() = selectPlanDeluxeDialogInfoSubject

    fun getIsSubscribedFlag() = isSubscribedFlag

    fun getPlanTypeSubject() = planTypeSubject

    fun getNavigationEvent() = navigationEvent

    fun getDialogEvent() = dialogEvent

    fun getCustomFontModalToolbarViewModel() = customFontModalToolbarViewModel
}
