/*
 * Backs the account settings screen. It binds subscription status, the term message, user info,
 * avatar and linked accounts into linkedProviders. It also turns taps into navigation or dialog
 * events, most of them logged through sendClickLog first. onCreate fetches plan dialog content
 * once to learn whether the yearly campaign is available, and onStart opens the live streams and
 * adds them to the CompositeDisposable it is given. The combined subscription stream caches the
 * latest Subscription in subscriptionStatus, which onRestorePurchase and onClose read later, so
 * those handlers act on a status only after onStart has delivered one.
 */
package app.account.settings

import android.content.Context

import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel

import app.analytics.factory.SendClickLog
import app.auth.linkstate.LinkedProviderMaybeSource
import auth.provider.UserSync
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.loading.LoadingViewModel
import app.miniplayer.query.MiniPlayerStateSource
import app.player.toolbar.title.TitleToolbarViewModel
import app.purchase.launch.PurchaseLauncher
import app.purchase.launch.SubscriptionLauncher
import app.startdiscovery.display.PreStandardTermMessageSource
import app.subscription.model.Subscription
import app.subscription.ui.command.SubscriptionSyncProvider
import app.subscription.ui.query.NotificationQueryProvider
import app.subscription.ui.query.SelectPlanDialogQueryProvider
import app.subscription.ui.query.SubscriptionStatusQueryProvider
import app.user.session.CurrentUserProfileProvider
import app.user.session.CurrentUserProvider

import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.combineLatest
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.subscription.dto.PlatformType
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler as disposeWithErrorHandler
import fm.awa.liverpool.ui.subscription.modal.SubscriptionModalBundle
import fm.awa.logging.constant.ClickFactorContent

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer

import timber.log.Timber

class SettingAccountViewModel : ViewModel, LifecycleAware, SubscriptionModalListener {

    override val disposableObserver by disposables()

    // region ViewModel
    val titleToolbarViewModel: TitleToolbarViewModel
    private val loadingSpinnerViewModel: LoadingViewModel
    private val errorHandlerViewModel: ErrorViewModel
    // endregion

    // region Command Provider
    private val observeMiniPlayerState: MiniPlayerStateSource
    private val getPreStandardTermMessage: PreStandardTermMessageSource
    private val getSelectPlanDialogContent: SelectPlanDialogQueryProvider
    private val observeSubscriptionStatus: SubscriptionStatusQueryProvider
    private val syncSubscriptionStatus: SubscriptionSyncProvider
    private val observeMe: CurrentUserProvider
    private val observeMyProfile: CurrentUserProfileProvider
    private val getLatestSubscriptionNotification: NotificationQueryProvider
    private val purchaseStandardMonthly: PurchaseLauncher
    private val purchaseStandardYearly: SubscriptionLauncher
    private val observeUserLinkedProvider: LinkedProviderMaybeSource
    private val syncUserLinkedProvider: UserSync
    // endregion
    
    //App Analytics
    private val sendClickLog: SendClickLog

    constructor(
            context: Context,
            titleToolbarViewModel: TitleToolbarViewModel,
            loadingSpinnerViewModel: LoadingViewModel,
            errorHandlerViewModel: ErrorViewModel,
            observeMiniPlayerState: MiniPlayerStateSource,
            getPreStandardTermMessage: PreStandardTermMessageSource,
            getSelectPlanDialogContent: SelectPlanDialogQueryProvider,
            observeSubscriptionStatus: SubscriptionStatusQueryProvider,
            syncSubscriptionStatus: SubscriptionSyncProvider,
            observeMe: CurrentUserProvider,
            observeMyProfile: CurrentUserProfileProvider,
            getLatestSubscriptionNotification: NotificationQueryProvider,
            purchaseStandardMonthly: PurchaseLauncher,
            purchaseStandardYearly: SubscriptionLauncher,
            observeUserLinkedProvider: LinkedProviderMaybeSource,
            syncUserLinkedProvider: UserSync,
            sendClickLog: SendClickLog) {
        // Holds all the bound account display state: the onStart streams write into it and the
        // unlink handlers read account names from it.
        linkedProviders = AccountSettingsViewModel(context)

        this.titleToolbarViewModel = titleToolbarViewModel
        // The toolbar title is set once at construction, not again on each start.
        titleToolbarViewModel.setTitle(R.string.setting_account_title)

        this.loadingSpinnerViewModel = loadingSpinnerViewModel
        this.errorHandlerViewModel = errorHandlerViewModel

        this.observeMiniPlayerState = observeMiniPlayerState
        this.getPreStandardTermMessage = getPreStandardTermMessage
        this.getSelectPlanDialogContent = getSelectPlanDialogContent
        this.observeSubscriptionStatus = observeSubscriptionStatus
        this.syncSubscriptionStatus = syncSubscriptionStatus
        this.observeMe = observeMe
        this.observeMyProfile = observeMyProfile
        this.getLatestSubscriptionNotification = getLatestSubscriptionNotification
        this.purchaseStandardMonthly = purchaseStandardMonthly
        this.purchaseStandardYearly = purchaseStandardYearly
        this.observeUserLinkedProvider = observeUserLinkedProvider
        this.syncUserLinkedProvider = syncUserLinkedProvider
        this.sendClickLog = sendClickLog

    }

    val navigationEvent = SingleLiveEvent<SubscriptionModalAction>()
    val dialogEvent = SingleLiveEvent<SettingAccountDialogEvent>()

    val linkedProviders: AccountSettingsViewModel
    /**
     * Filled by the mini player stream opened in onStart.
     */
    val miniPlayerState = ObservableField<MiniPlayerState>()

    /**
     * The latest status from the combined stream in onStart. It stays null until the first
     * emission, and onClose does nothing while it is null.
     */
    private var subscriptionStatus: Subscription? = null
    /**
     * Set by the plan dialog query in onCreate. Until that result arrives, onYearlyPlanChange
     * treats the campaign as unavailable and shows the Restore dialog.
     */
    private var isYearlyCampaignAvailable: Boolean = false

    /**
     * Each access builds a new chain. It emits Initial at once, then Loaded with the fetched
     * message, or Loaded(null) if the source finishes without an item. For example, a source that
     * completes empty yields Initial followed by Loaded(null).
     */
    val termMessageState: Flowable<PreStandardTermMessageState>
        get() = getPreStandardTermMessage()
                .map<PreStandardTermMessageState> { PreStandardTermMessageState.Loaded(it) }
                .defaultIfEmpty(PreStandardTermMessageState.Loaded(null))
                .toFlowable()
                .startWithItem(PreStandardTermMessageState.Initial)

    fun handleError(throwable: Throwable) {
        errorHandlerViewModel.notifyError(throwable)
    }

    /**
     * The spinner appears when the launch is subscribed, and doFinally hides it on success, error
     * or disposal alike; errors go to errorHandlerViewModel.
     */
    fun onPurchaseMonthly(activity: FragmentActivity) {
        purchaseStandardMonthly.launch(activity)
                .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
                .doFinally { loadingSpinnerViewModel.hideLoading() }
                .disposeWithErrorHandler(errorHandlerViewModel)
    }

    /**
     * Same spinner and error handling as the monthly purchase, but through the yearly launcher.
     */
    fun onPurchaseYearly(activity: FragmentActivity) {
        purchaseStandardYearly.launch(activity)
                .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
                .doFinally { loadingSpinnerViewModel.hideLoading() }
                .disposeWithErrorHandler(errorHandlerViewModel)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super<LifecycleAware>.onCreate(disposables)

        // This subscription is not added to the lifecycle disposables, so its result updates
        // isYearlyCampaignAvailable whenever it arrives. A failure goes to handleError and leaves
        // the flag unchanged.
        getSelectPlanDialogContent()
                .subscribe({ planDialog -> isYearlyCampaignAvailable = planDialog.isCampaignAvailable }, ::handleError)
                .dontDispose()
    }

    override fun onStart(disposables: CompositeDisposable) {
        super<LifecycleAware>.onStart(disposables)

        // Each subscription here goes into the CompositeDisposable passed in, so whoever owns it
        // controls when these streams stop.
        disposables.add(observeMiniPlayerState()
                .subscribe(Consumer(miniPlayerState::set), Consumer(::handleError)))

        disposables.add(syncSubscriptionStatus()
                .disposeWithErrorHandler(errorHandlerViewModel))

        // combineLatest pairs each status with the latest term message state. Because
        // termMessageState starts with Initial, the first status is bound with bindStatus, and
        // once the message query finishes the same status is bound again with bindAppeal. A later
        // status change runs the binding again with the current state.
        disposables.add(combineLatest(
                observeSubscriptionStatus(), this.termMessageState)
                .subscribe({ (status, state) ->
                    this.subscriptionStatus = status
                    when (state) {
                        is PreStandardTermMessageState.Initial -> linkedProviders.bindStatus(status)
                        is PreStandardTermMessageState.Loaded -> linkedProviders.bindAppeal(status, state.value)
                    }
                }, Consumer(::handleError)))

        // Only the first element of the emitted collection is bound, so an empty one binds null.
        disposables.add(observeMe.invoke()
                .subscribe({ linkedProviders.bindUserInfo(it.firstOrNull()) }, Consumer(::handleError)))
        // Profile failures are only logged at debug level through Timber; they are not passed to
        // the error handler.
        disposables.add(observeMyProfile.invoke()
                .subscribe(Consumer { linkedProviders.bindAvatar(it.firstOrNull()) }, Consumer(Timber::d)))
        disposables.add(syncUserLinkedProvider.invoke()
                .disposeWithErrorHandler(errorHandlerViewModel))

        disposables.add(observeUserLinkedProvider().subscribe({ link -> linkedProviders.bindAccounts(link) }, Consumer(::handleError)))
    }

    /**
     * Like the callbacks after it, this sends its click log without waiting for or reporting the
     * result, then dispatches one fixed navigation action.
     */
    override fun onShowLoading() {
        sendClickLog(ClickFactorContent.SettingAccountBlockUser).subscribeWithoutError()

        navigationEvent.dispatchValue(SubscriptionModalAction.Close)
    }

    override fun onClosePlans() {
        sendClickLog(ClickFactorContent.SettingAccountLoginOtherAccount).subscribeWithoutError()

        navigationEvent.dispatchValue(SubscriptionModalAction.ShowLoading)
    }

    override fun onContactSupport() {
        sendClickLog(ClickFactorContent.SettingAccountPlanDetail).subscribeWithoutError()

        navigationEvent.dispatchValue(SubscriptionModalAction.ShowSubscriptionError)
    }

    override fun onOpenTerms() {
        sendClickLog(ClickFactorContent.SettingAccountConnectPrivacyPolicy).subscribeWithoutError()

        navigationEvent.dispatchValue(SubscriptionModalAction.OpenPrivacy)
    }

    /**
     * Unlike most callbacks here, this sends no click log before dispatching its event.
     */
    override fun onAcceptTerms() {
        dialogEvent.dispatchValue(SettingAccountDialogEvent.Load)
    }

    override fun onOpenPrivacy() {
        sendClickLog(ClickFactorContent.SettingAccountPlanCancel).subscribeWithoutError()

        navigationEvent.dispatchValue(SubscriptionModalAction.OpenSubscriptionPlans)
    }

    override fun onOpenPlans() {
        sendClickLog(ClickFactorContent.SettingAccountConnectTermsOfUse).subscribeWithoutError()

        navigationEvent.dispatchValue(SubscriptionModalAction.RetryLoad)
    }

    override fun onRetry() {
        sendClickLog(ClickFactorContent.SettingAccountConnectMail).subscribeWithoutError()

        navigationEvent.dispatchValue(SubscriptionModalAction.OpenTerms)
    }

    /**
     * This also dispatches without sending a click log.
     */
    override fun onShowError() {
        navigationEvent.dispatchValue(SubscriptionModalAction.DismissSubscriptionModal)
    }

    override fun onShowBenefits() {
        sendClickLog(ClickFactorContent.SettingAccountUserProfileEdit).subscribeWithoutError()

        navigationEvent.dispatchValue(SubscriptionModalAction.ShowBenefits)
    }

    /**
     * When visible is true, this opens the Facebook unlink dialog with the bound account name, or
     * an empty string if none is bound; otherwise it dispatches a navigation action. The click log
     * is sent in both cases.
     */
    override fun setLoadingVisible(visible: Boolean) {
        sendClickLog(ClickFactorContent.SettingAccountConnectFacebook).subscribeWithoutError()

        if(visible) {
            dialogEvent.dispatchValue(SettingAccountDialogEvent.UnlinkFacebook(linkedProviders.facebookAccount.get() ?: ""))
        } else {
            navigationEvent.dispatchValue(SubscriptionModalAction.AcceptTerms)
        }
    }

    /**
     * Same shape as setLoadingVisible, using the Twitter account name and the Twitter click
     * factor.
     */
    override fun setErrorVisible(visible: Boolean) {
        sendClickLog(ClickFactorContent.SettingAccountConnectTwitter).subscribeWithoutError()

        if(visible) {
            dialogEvent.dispatchValue(SettingAccountDialogEvent.UnlinkTwitter(linkedProviders.twitterAccount.get() ?: ""))
        } else {
            navigationEvent.dispatchValue(SubscriptionModalAction.ClosePlans)
        }
    }

    /**
     * @param visible If true shows the google unlink dialog.
     */
    override fun setButtonsEnabled(visible: Boolean) {
        // Logged before the branch, so both outcomes record the Google click.
        sendClickLog(ClickFactorContent.SettingAccountConnectGoogle).subscribeWithoutError()

        if(visible) {
            dialogEvent.dispatchValue(SettingAccountDialogEvent.UnlinkGoogle(linkedProviders.googleAccount.get() ?: ""))
        } else {
            navigationEvent.dispatchValue(SubscriptionModalAction.RestorePurchase)
        }
    }

    override fun setBenefitsVisible(visible: Boolean) {
        sendClickLog(ClickFactorContent.SettingAccountConnectApple).subscribeWithoutError()

        // The Apple unlink dialog carries no account name, unlike the Facebook, Twitter and Google
        // ones.
        if(visible) {
            dialogEvent.dispatchValue(SettingAccountDialogEvent.UnlinkApple)
        } else {
            navigationEvent.dispatchValue(SubscriptionModalAction.ContactSupport)
        }
    }

    override fun onRestorePurchase() {
        // isPastDue is checked before isUnpaid, so a status with both flags logs only the grace
        // period click. With neither flag, or with no status yet, no click is logged.
        val clickLog = if (subscriptionStatus?.isPastDue.orFalse()) {
            ClickFactorContent.SettingAccountPlanGracePeriod
        } else if (subscriptionStatus?.isUnpaid.orFalse()) {
            ClickFactorContent.SettingAccountPlanAccountHold
        } else {
            null
        }
        if (clickLog != null) {
            sendClickLog(clickLog).subscribeWithoutError()
        }

        // The notification dialog is requested whether or not a click was logged, and this request
        // is not tied to the lifecycle disposables.
        getLatestSubscriptionNotification()
                .subscribe(
                        Consumer { dialogEvent.dispatchValue(SettingAccountDialogEvent.PaymentProblem(it)) },
                        Consumer(errorHandlerViewModel::notifyError))
                .dontDispose()
    }

    override fun onClose() {
        // Returns without any action until onStart has delivered a status.
        val status = this.subscriptionStatus ?: return
        // The branches are tried in order and the first match wins. For example, a cancelled
        // Android status fails the first branch on !isCancelled and goes to handleReregister. A
        // one-time standard status that matches none of the earlier branches does nothing.
        when {
            status.isNormalStandard &&
                    status.hasPaidPlatform &&
                    !status.isCancelled ->
                handlePlanChange(status)
            status.isCancelled && status.isAndroid ->
                handleReregister(status)
            status.isMonthlyNormal && status.isAndroid ->
                onYearlyPlanChange()
            status.isYearlyNormal && status.isAndroid ->
                onPlanChangeRequested()
            !status.isOneTimeStandard ->
                onRegisterPlan()
        }
    }

    fun onRegisterPlan() {
        sendClickLog(ClickFactorContent.SettingAccountPlanRegister).subscribeWithoutError()

        // A plain registration never opens the yearly campaign variant of the modal.
        val bundle = SubscriptionModalBundle(
                isYearlyCampaign = false)
        navigationEvent.dispatchValue(SubscriptionModalAction.ToSubscriptionModal(bundle))
    }

    fun onYearlyPlanChange() {
        sendClickLog(ClickFactorContent.SettingAccountPlanChange).subscribeWithoutError()

        // Depends on the flag set by the plan dialog query in onCreate.
        if (isYearlyCampaignAvailable) {
            val bundle = SubscriptionModalBundle(
                    isYearlyCampaign = true)
            navigationEvent.dispatchValue(SubscriptionModalAction.ToSubscriptionModal(bundle))
        } else {
            dialogEvent.dispatchValue(SettingAccountDialogEvent.Restore)
        }
    }

    fun onPlanChangeRequested() {
        // This logs the same click factor as onYearlyPlanChange and handlePlanChange, so the log
        // does not tell the three apart.
        sendClickLog(ClickFactorContent.SettingAccountPlanChange).subscribeWithoutError()

        dialogEvent.dispatchValue(SettingAccountDialogEvent.Cancel)
    }

    /**
     * Reached from onClose for paid, non-cancelled standard plans. Only IOS, WEB and BOKU open a
     * dialog, while ANDROID and NONE end after the click log.
     */
    fun handlePlanChange(subscription: Subscription) {
        sendClickLog(ClickFactorContent.SettingAccountPlanChange).subscribeWithoutError()

        when (subscription.platform) {
            PlatformType.IOS -> dialogEvent.dispatchValue(SettingAccountDialogEvent.Retry)
            PlatformType.WEB -> dialogEvent.dispatchValue(SettingAccountDialogEvent.Close)
            PlatformType.BOKU -> dialogEvent.dispatchValue(SettingAccountDialogEvent.Refresh)
            PlatformType.ANDROID, PlatformType.NONE -> {
            }
        }
    }

    /**
     * Reached from onClose for cancelled Android plans: monthly ones get the Cancel dialog and all
     * others the Restore dialog.
     */
    fun handleReregister(subscription: Subscription) {
        sendClickLog(ClickFactorContent.SettingAccountPlanReregister).subscribeWithoutError()

        if (subscription.isMonthly) {
            dialogEvent.dispatchValue(SettingAccountDialogEvent.Cancel)
        } else {
            dialogEvent.dispatchValue(SettingAccountDialogEvent.Restore)
        }
    }

}
