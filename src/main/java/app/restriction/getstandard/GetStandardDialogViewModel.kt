/*
 * Drives the get-standard restriction dialog: it fills the subscribe button caption, starts the
 * monthly purchase and turns user choices and purchase results into one-shot
 * `GetStandardDialogEvent`s. `bindBundle` should run before `onStart`, because the caption
 * fallback reads the sub text that `bindBundle` stores. `purchaseStandard` shows the spinner, and
 * the purchase-result observer set up in `onStart` hides it and dismisses on OK. The cancel path
 * reads the user's A/B groups to choose between starting the purchase directly or dismissing the
 * restriction and asking for the subscribe flow.
 */
package app.restriction.getstandard

import android.app.Activity
import app.ui.lifecycle.disposables
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.billing.plan.BillingResponseCode
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.dontDispose
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.plan_restriction.dto.GalreRelEvent
import fm.awa.data.user_group.dto.UserGroupABTesting
import fm.awa.data.user_group.dto.getABTestingResult
import app.analytics.factory.SendClickLog
import app.purchase.launch.PurchaseLauncher
import app.purchase.history.PurchaseHistorySource
import app.startdiscovery.display.PreStandardTermMessageSource
import fm.awa.liverpool.ui.restriction.get_standard.GetStandardDialogBundle
import user.group.query.UserGroupsProvider
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.loading.LoadingViewModel
import f.a.g.p.restriction.RestrictionViewModel
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable

class GetStandardDialogViewModel(
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val restrictionViewModel: RestrictionViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val getPreStandardTermMessage: PreStandardTermMessageSource,
    private val purchaseStandardMonthly: PurchaseLauncher,
    private val observePurchaseResult: PurchaseHistorySource,
    private val getUserGroups: UserGroupsProvider,
    private val sendClickLog: SendClickLog
) : ViewModel(), LifecycleAware, GetStandardDialog.GetStandardDialogCallback, GetStandardDialogListener {
    override val disposableObserver by disposables()
    /**
     * Holds the restriction type from the bundle; only `bindBundle` sets it.
     */
    val restrictionTypeLiveData: ObservableField<GalreRelEvent.Type> = ObservableField()
    val subscriptionButtonCaption = DistinctStringLiveData()
    val events = SingleLiveEvent<GetStandardDialogEvent>()

    /**
     * Fallback caption, null until `bindBundle` reads it from resources.
     */
    private var registerButtonSubText: String? = null

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // The success handler uses the loaded message; completion without a value falls back to
        // `registerButtonSubText`, so the caption stays null if `bindBundle` has not run yet. This
        // subscription is not added to `disposables`, unlike the purchase-result one below.
        getPreStandardTermMessage()
            .subscribe(
                { consentTerms ->
                    subscriptionButtonCaption.set(consentTerms.getStandard)
                },
                {
                    errorHandlerViewModel.notifyErrorAsBackground(it)
                },
                {
                    subscriptionButtonCaption.set(registerButtonSubText)
                }
            ).dontDispose()

        // Tied to the `disposables` passed to `onStart`, so results stop arriving with that
        // lifecycle. Every result hides the spinner; only OK dismisses, so a cancelled or failed
        // purchase leaves the dialog open.
        disposables.addAll(observePurchaseResult().subscribe({
            loadingSpinnerViewModel.hideLoading()

            if (it == BillingResponseCode.OK) {
                events.dispatchValue(GetStandardDialogEvent.Dismiss)
            }
        }, {
            errorHandlerViewModel.notifyError(it)
        }))
    }

    fun purchaseStandard(activity: Activity) {
        // A failing launch hides the spinner at once; a successful launch leaves it until
        // `observePurchaseResult` emits.
        purchaseStandardMonthly.launch(activity)
            .doOnSubscribe { loadingSpinnerViewModel.showLoading() } // hidden again when the purchase result arrives
            .doOnError { loadingSpinnerViewModel.hideLoading() }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * The type feeds `restrictionTypeLiveData`, and the string becomes the caption fallback used
     * in `onStart`.
     */
    fun bindBundle(context: Context, bundle: GetStandardDialogBundle) {
        restrictionTypeLiveData.set(bundle.type)
        registerButtonSubText = context.getString(R.string.get_standard_register_button_sub_text)
    }

    override fun onCancel() {
        sendClickLog(ClickFactorContent.RestrictionDialogRegister).subscribeWithoutError()

        // A missing group list entry or test result counts as not B through `orFalse`. B users get
        // `StartPurchase` with the restriction left in place; all others get the restriction
        // dismissed first and then `Subscribe`.
        getUserGroups()
            .subscribe({ userGroups ->
                val isB = userGroups.getABTestingResult(UserGroupABTesting.GET_STANDARD_SKIP_SUBSCRIPTION_MODAL)?.isB.orFalse()
                if (isB) {
                    events.dispatchValue(GetStandardDialogEvent.StartPurchase)
                } else {
                    restrictionViewModel.dismiss()

                    events.dispatchValue(GetStandardDialogEvent.Subscribe)
                }
            }, {
                errorHandlerViewModel.notifyError(it)
            }).dontDispose()
    }

    /**
     * Only records the click; dismissal is not handled here.
     */
    override fun onConfirm() {
        sendClickLog(ClickFactorContent.RestrictionDialogClose).subscribeWithoutError()
    }

}
