/*
 * Drives the tap-to-seek restriction sheet. The fragment passes in the bundle, and when the
 * lifecycle is created the view model loads the pre-standard term message into the view state.
 * Each click sends an analytics log and then dispatches a navigation event. For a purchase, it may
 * instead dispatch an action event, which the fragment answers by calling purchaseMonthly with its
 * Activity. Loading and error display are delegated to the injected loading and error view models.
 */
package f.a.g.p.restriction.tapToSeek

import android.app.Activity
import androidx.lifecycle.ViewModel
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.user_group.dto.UserGroupABTesting
import fm.awa.data.user_group.dto.getABTestingResult
import app.analytics.factory.SendClickLog
import app.purchase.launch.PurchaseLauncher
import app.startdiscovery.display.PreStandardTermMessageSource
import user.group.query.UserGroupsProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.loading.LoadingViewModel
import fm.awa.liverpool.ui.restriction.tap_to_seek.RestrictTapToSeekBundle
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

class TapToSeekViewModel(
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val getPreStandardTermMessage: PreStandardTermMessageSource,
    private val getUserGroups: UserGroupsProvider,
    private val purchaseStandardMonthly: PurchaseLauncher,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware , TapToSeekCallbacks {

    val viewState = TapToSeekViewState()
    val navigationEvents = SingleLiveEvent<TapToSeekNavigation>()
    val actionEvents = SingleLiveEvent<TapToSeekActionEvent>()

    override val disposableObserver by disposables()

    /**
     * This holds the latest purchase subscription so that onPause can cancel it.
     */
    private var disposable: Disposable? = null

    fun setBundle(bundle: RestrictTapToSeekBundle) {
        viewState.updateFromBundle(bundle)
    }

    fun purchaseMonthly(activity: Activity) {
        // The spinner is shown on subscribe and hidden in doFinally. doFinally runs on success, on
        // error or on disposal, so pausing mid-purchase also hides it.
        disposable = purchaseStandardMonthly.launch(activity)
            .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
            .doFinally { loadingSpinnerViewModel.hideLoading() }
            .subscribe({
                navigationEvents.dispatchValue(TapToSeekNavigation.Close)
            }, {
                errorHandlerViewModel.notifyError(it)
            })
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // The message load is added to the lifecycle's disposables. Its errors go to
        // notifyErrorAsBackground, unlike the purchase path, which uses notifyError.
        disposables.add(
            getPreStandardTermMessage()
                .subscribe({
                    viewState.showMessage(it.getStandard)
                }, {
                    errorHandlerViewModel.notifyErrorAsBackground(it)
                })
        )
    }

    override fun onHowToPlanChangeClick() {
        val content = ClickFactorContent.BottomSheetPlanChangeHowToPlanChange
        sendClickLog(content).subscribeWithoutError()
        navigationEvents.dispatchValue(TapToSeekNavigation.OpenPlanChangeGuide)
    }

    override fun onDismiss() {
        navigationEvents.dispatchValue(TapToSeekNavigation.Close)
    }

    override fun onCloseButtonClick() {
        // The close log depends on the flag set from the bundle: artist-plan users log a
        // plan-change close and everyone else logs a purchase close.
        val content = if (viewState.planChangeFlag.get()) ClickFactorContent.BottomSheetPlanChangeClose else ClickFactorContent.BottomSheetPurchaseClose
        sendClickLog(content).subscribeWithoutError()
        navigationEvents.dispatchValue(TapToSeekNavigation.Close)
    }

    override fun onPurchaseClick() {
        val content = ClickFactorContent.BottomSheetPurchasePurchase
        sendClickLog(content).subscribeWithoutError()

        // Purchase 時の SubscriptionModal を表示するか確認
        getUserGroups()
            .subscribe({ user ->
                val skipSubscriptionModal = user.getABTestingResult(UserGroupABTesting.GET_STANDARD_SKIP_SUBSCRIPTION_MODAL)?.isB.orFalse()
                // The modal is skipped only if the A/B result exists and isB is true. A missing
                // result counts as false, so the subscription modal is shown.
                if (skipSubscriptionModal) actionEvents.dispatchValue(TapToSeekActionEvent.PurchaseMonthly)
                else navigationEvents.dispatchValue(TapToSeekNavigation.ToSubscriptionModal)
            }, {
                errorHandlerViewModel.notifyError(it)
            })
            .dontDispose()
    }

    override fun onPause() {
        super.onPause()
        // Only the purchase is cancelled on pause; the user-group lookup is not held here.
        disposable?.dispose()
    }
}
