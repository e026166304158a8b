/*
 * Runs the login screen: AccountHandler clicks either dispatch one-shot navigation events or start
 * a login flow, and onStart loads the last logged-in user into viewData. Both login flows run a
 * login step, then subscription sync through andLazy, show the spinner while running and dispatch
 * ToMain on success. Failures go to onLoginError, which picks between the deleted-user dialog and
 * the general error handler. The last-user lookup joins the onStart disposables, but the login
 * chains end in dontDispose instead.
 */
package app.login.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import app.login.isLoginUserDeleted
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.dontDispose
import auth.provider.EmailLogin
import auth.provider.RefreshLoginToken
import app.subscription.ui.command.SubscriptionSyncProvider
import app.user.session.LoginStateProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.loading.LoadingViewModel
import app.ui.screenevent.ScreenViewModel

class LoginViewModel(
  context: Context,
  private val loadingSpinnerViewModel: LoadingViewModel,
  private val logoutViewModel: ScreenViewModel,
  private val errorHandlerViewModel: ErrorViewModel,
  private val loginByEmail: EmailLogin,
  private val refreshAccessToken: RefreshLoginToken,
  private val getLastLoginUser: LoginStateProvider,
  private val syncSubscriptionStatus: SubscriptionSyncProvider
) : ViewModel(), LifecycleAware, AccountHandler {

  val viewData = LoginViewData(context)
  /**
   * Navigation targets go here; viewEvents is a separate stream, and both carry a ToMain value.
   */
  val navigationEvent = SingleLiveEvent<LoginNavigation>()
  val viewEvents = SingleLiveEvent<LoginEvent>()

  override val disposableObserver by disposables()

  override fun onCreateAccountClicked() {
    navigationEvent.dispatchValue(LoginNavigation.CreateAccount)
  }

  /**
   * Completion calls setLastAccount(null), which hides the last-account area; errors are only
   * logged at debug level.
   */
  override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
    super.onStart(disposables)
    // get last login account
    disposables.addAll(getLastLoginUser.invoke().subscribe(
      { viewData.setLastAccount(it) },
      timber.log.Timber::d,
      { viewData.setLastAccount(null) }
    ))
  }

  override fun onTermsClicked() {
    navigationEvent.dispatchValue(LoginNavigation.Terms)
  }

  override fun onClearPassword() {
    viewData.password = null
  }

  override fun onCancelClicked() {
    navigationEvent.dispatchValue(LoginNavigation.Cancel)
  }

  /**
   * Deleted-user errors show the dialog and never reach the general error handler.
   */
  fun onLoginError(throwable: Throwable) {
    when (throwable.isLoginUserDeleted) {
      true -> logoutViewModel.postShowUserDeletedDialog()
      false -> errorHandlerViewModel.notifyError(throwable)
    }
  }

  /**
   * Uses viewEvents, unlike successful logins, which dispatch LoginNavigation.ToMain on
   * navigationEvent.
   */
  override fun onNavigateToMain() {
    viewEvents.dispatchValue(LoginEvent.ToMain)
  }

  override fun onClearEmail() {
    viewData.email = null
  }

  override fun onHelpClicked() {
    navigationEvent.dispatchValue(LoginNavigation.Help)
  }

  override fun onLoginWithEmailClicked() {
    // Null email or password is sent as an empty string. The spinner is shown on subscribe and
    // hidden in doFinally, which runs after success, error or disposal.
    loginByEmail.loginByEmail(viewData.email ?: "", viewData.password ?: "")
        .andLazy { syncSubscriptionStatus() }
        .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
        .doFinally { loadingSpinnerViewModel.hideLoading() }
        .subscribe({ navigationEvent.dispatchValue(LoginNavigation.ToMain) }, this::onLoginError)
        .dontDispose()
  }

  override fun onLoginWithPreviousAccountClicked() {
    // Same chain as email login, but it starts from refreshAccessToken and reads no form fields.
    refreshAccessToken()
      .andLazy { syncSubscriptionStatus() }
      .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
      .doFinally { loadingSpinnerViewModel.hideLoading() }
      .subscribe({ navigationEvent.dispatchValue(LoginNavigation.ToMain) }, this::onLoginError)
      .dontDispose()
  }
}
