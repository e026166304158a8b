/*
 * Runs the startup flow behind a permission-request screen, turning permission callbacks and user
 * actions into navigation or dialog events, or into Rx chains. Those chains refresh the device id,
 * look for a restorable account, restore an account, or put the login token into a usable state
 * and then sync subscription status. Results reach the view only through the two SingleLiveEvent
 * fields and the shared loading, feedback, logout and error view models. Each subscription is
 * handed to dontDispose instead of being stored.
 */
package app.requestpermission

import androidx.lifecycle.ViewModel
import app.login.isLoginUserDeleted
import auth.provider.LoginAndTrialDisplay
import auth.provider.LoginCheck
import auth.provider.RefreshLoginToken
import app.auth.linkstate.RefreshTokenSource
import app.subscription.ui.command.SubscriptionSyncProvider
import app.loading.LoadingViewModel
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import app.ui.screenevent.ScreenViewModel
import app.feedback.FeedbackViewModel
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.subscription.action.LoginAction
import app.restore.query.RestorableAwaAuthIdSource
import app.resources.device.reset.DeviceIdResetSource
import fm.awa.common.R
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.andLazyMaybe
import fm.awa.common.rx.dontDispose
import fm.awa.data.login_v5.dto.RefreshTokenState

class StartupPresenter(
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val logoutViewModel: ScreenViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val getRefreshTokenState: RefreshTokenSource,
    private val signUpAsAnonymous: LoginAndTrialDisplay,
    private val refreshAccessToken: RefreshLoginToken,
    private val reassignRefreshToken: LoginCheck,
    private val getRestorableAwaAuthIdIfExists: RestorableAwaAuthIdSource,
    private val restoreAccountByAwaAuthId: LoginAction,
    private val refreshDeviceId: DeviceIdResetSource,
    private val syncSubscriptionStatus: SubscriptionSyncProvider
) : ViewModel(), RequestPermissionView, LifecycleAware {

    /**
     * One-shot navigation targets for the screen, dispatched only from this presenter.
     */
    val navigationEvent = SingleLiveEvent<RequestPermissionNavigation>()
    /**
     * One-shot dialogs offering to restore a found account before starting or before logging in.
     */
    val dialogEvent = SingleLiveEvent<RequestPermissionDialogEvent>()

    override val disposableObserver by disposables()

    fun emitToLogin() {
        navigationEvent.dispatchValue(RequestPermissionNavigation.OpenHome)
    }

    override fun onPermissionGranted() =
        navigationEvent.dispatchValue(RequestPermissionNavigation.OpenPrivacy)

    override fun onPermissionDenied() =
        navigationEvent.dispatchValue(RequestPermissionNavigation.OpenTerms)

    /**
     * Both callbacks run the same device-id refresh and restorable-id lookup; only showRationale
     * shows the spinner, and the two differ in where an empty lookup leads.
     */
    override fun showRationale() = startAfterRefreshDeviceId()

    override fun openAppSettings() = loginAfterRefreshDeviceId()

    /**
     * On success the spinner is left showing because toStart shows it again and hides it in
     * doFinally. On failure it must be hidden here along with the alert.
     */
    fun restoreAccount(awaAuthId: String) {
        restoreAccountByAwaAuthId.loginWithAwaAuthId(awaAuthId)
            .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
            .subscribe(
                // the spinner stays visible until toStart finishes
                { toStart() },
                {
                    snackbarViewModel.showAlert(R.string.billing_restore_failed_error)
                    loadingSpinnerViewModel.hideLoading()
                }
            )
            .dontDispose()
    }

    private fun startAfterRefreshDeviceId() {
        // The Maybe has three outcomes: a found id opens the restore-to-start dialog, an error is
        // reported, and an empty result goes straight to toStart.
        refreshDeviceId().andLazyMaybe { getRestorableAwaAuthIdIfExists() }
            .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
            .subscribe(
                {
                    dialogEvent.dispatchValue(RequestPermissionDialogEvent.RestoreSubscriptionToStart(awaAuthId = it))
                    loadingSpinnerViewModel.hideLoading()
                },
                {
                    errorHandlerViewModel.notifyError(it)
                    loadingSpinnerViewModel.hideLoading()
                },
                // the spinner stays visible until toStart finishes
                { toStart() }
            )
            .dontDispose()
    }

    /**
     * Same lookup without a spinner; an empty result falls back to emitToLogin, and a found id
     * opens the restore-to-login dialog.
     */
    private fun loginAfterRefreshDeviceId() {
        refreshDeviceId().andLazyMaybe { getRestorableAwaAuthIdIfExists() }
            .subscribe(
                {
                    dialogEvent.dispatchValue(RequestPermissionDialogEvent.RestoreSubscriptionToLogin(awaAuthId = it))
                },
                { errorHandlerViewModel.notifyError(it) },
                { emitToLogin() }
            ).dontDispose()
    }

    /**
     * Picks one token step from the stored refresh-token state, then syncs subscription status. If
     * both succeed, the screen is closed. For example, INVALID leads to reassignRefreshToken and
     * then the sync.
     */
    fun toStart() {
        getRefreshTokenState()
            .flatMapCompletable {
                // The when is used as a lambda result, so it must cover every RefreshTokenState;
                // adding a state requires a branch here.
                when (it) {
                    RefreshTokenState.ACTIVE,
                    RefreshTokenState.INACTIVE,
                    RefreshTokenState.REFRESH_ACCESS_TOKEN_NEEDED -> {
                        refreshAccessToken()
                    }

                    RefreshTokenState.INVALID -> {
                        reassignRefreshToken()
                    }

                    RefreshTokenState.NONE -> {
                        signUpAsAnonymous.invoke()
                    }
                }
            }
            .andLazy { syncSubscriptionStatus() }
            .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
            .doFinally { loadingSpinnerViewModel.hideLoading() }
            .subscribe(
                { navigationEvent.dispatchValue(RequestPermissionNavigation.CloseScreen) },
                { onLoginError(it) }
            )
            .dontDispose()
    }

    private fun onLoginError(t: Throwable) {
        // A deleted login user gets the dedicated dialog; every other failure goes to the generic
        // error handler.
        if (t.isLoginUserDeleted) {
            logoutViewModel.postShowUserDeletedDialog()
        } else {
            errorHandlerViewModel.notifyError(t)
        }
    }
}
