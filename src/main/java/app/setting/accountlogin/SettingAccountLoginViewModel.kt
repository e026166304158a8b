/*
 * Backs the account login screen. It keeps the typed credentials in viewData and turns button
 * actions into one-shot navigation or dialog events for the fragment. It also performs the email
 * login itself. Every successful login, whether by email here or by a provider reported from the
 * fragment, ends in logoutAndReboot. That call stops playback, clears account-based data and flags
 * cache deletion on launch, then emits Reboot. handleError sends deleted-user errors to a
 * dedicated dialog and all other errors to the generic error handler.
 */
package app.setting.accountlogin

import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.dontDispose
import app.login.isLoginUserDeleted
import app.subscription.action.ClearAction
import app.cache2.CacheDeletionFlagSetter
import auth.provider.EmailLogin
import app.player.queue.CompletableInvoker
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.loading.LoadingViewModel
import app.ui.screenevent.ScreenViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

class SettingAccountLoginViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    val loadingSpinnerViewModel: LoadingViewModel,
    private val logoutViewModel: ScreenViewModel,
    private val loginByEmail: EmailLogin,
    private val deleteAccountBasedData: ClearAction,
    private val setDeleteCacheOnLaunch: CacheDeletionFlagSetter,
    private val errorHandlerViewModel: ErrorViewModel,
    private val stopPlaying: CompletableInvoker,
) : ViewModel(), LifecycleAware, SettingAccountLoginActions {

    val navigationEvent = SingleLiveEvent<SettingAccountLoginNavigation>()
    val dialogEvent = SingleLiveEvent<SettingAccountLoginDialogEvent>()
    val viewData = SettingAccountLoginViewData()

    /**
     * The fragment registers this observer on its lifecycle.
     */
    override val disposableObserver by disposables()

    init {
        // The title and toolbar navigation type are set once, when the view model is created.
        titleToolbarViewModel.setTitle(R.string.setting_account_login_title)
        titleToolbarViewModel.setNavigationType(TitleToolbarViewModel.NavigationType.CHECK)
    }

    override fun onTwitterClick() {
        navigationEvent.dispatchValue(SettingAccountLoginNavigation.TwitterLogin)
    }

    override fun onGoogleClick() {
        navigationEvent.dispatchValue(SettingAccountLoginNavigation.GoogleLogin)
    }

    override fun clearPassword() {
        // Clears the field with "" rather than null. The setter still notifies when the old value
        // was null.
        viewData.password = ""
    }

    override fun onAppleClick() {
        navigationEvent.dispatchValue(SettingAccountLoginNavigation.AppleLogin)
    }

    override fun onShowPopUp() {
        dialogEvent.dispatchValue(SettingAccountLoginDialogEvent.ShowPopUp)
    }

    override fun clearEmail() {
        viewData.email = ""
    }

    override fun onFacebookClick() {
        navigationEvent.dispatchValue(SettingAccountLoginNavigation.FacebookLogin)
    }

    override fun onLoginClick() {
        // orEmpty sends missing fields as "". The spinner shows on subscribe, and doFinally hides
        // it after both success and error.
        loginByEmail.loginByEmail(viewData.email.orEmpty(), viewData.password.orEmpty())
            .doOnSubscribe {
                loadingSpinnerViewModel.showLoading()
            }
            .doFinally {
                loadingSpinnerViewModel.hideLoading()
            }
            .doOnComplete { logoutAndReboot() }
            .subscribe({}, this::handleError)
            .dontDispose()
    }

    fun logoutAndReboot() {
        // mergeArrayDelayError runs all three completables and waits for every one of them before
        // reporting any error. The error is then logged and swallowed, so Reboot is dispatched
        // even after a failure. For example, if deleteAccountBasedData fails, playback still
        // stops, the cache flag is still set, and the app still restarts.
        Completable
            .mergeArrayDelayError(
                stopPlaying.invoke(),
                deleteAccountBasedData(),
                setDeleteCacheOnLaunch()
            )
            .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
            .doFinally { loadingSpinnerViewModel.hideLoading() }
            .doOnError { Timber.e(it) }
            .onErrorComplete()
            .subscribe { navigationEvent.dispatchValue(SettingAccountLoginNavigation.Reboot) }
            .dontDispose()
    }

    fun handleError(throwable: Throwable) {
        // A deleted-user error shows its own dialog through the logout screen view model instead
        // of the generic error notification.
        if (throwable.isLoginUserDeleted) {
            logoutViewModel.postShowUserDeletedDialog()
        } else {
            errorHandlerViewModel.notifyError(throwable)
        }
    }
}
