/*
 * Drives the email settings screen: in onStart it syncs and reads the user's linked accounts to
 * fill the form, and its submit methods register or update the email and go back on success. Form
 * state lives in viewData, which the layout binds to, and navigation leaves through
 * navigationEvents for the fragment to act on. Each remote call shows the loading spinner while it
 * runs and passes failures to the error handler.
 */
package f.a.g.p.settingaccountemail

import androidx.lifecycle.ViewModel
import auth.provider.EmailLinker
import auth.provider.EmailUpdate
import auth.provider.UserSync
import app.auth.linkstate.LinkStateSource
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.error.ErrorViewModel
import app.loading.LoadingViewModel
import app.feedback.FeedbackViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazyMaybe
import fm.awa.common.rx.dontDispose
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SettingAccountEmailViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val linkByEmail: EmailLinker,
    private val updateEmail: EmailUpdate,
    private val getUserLinkedProvider: LinkStateSource,
    private val syncUserLinkedProvider: UserSync
) : ViewModel(), LifecycleAware, SettingAccountEmailActions {

    // region public val

    val navigationEvents = SingleLiveEvent<SettingAccountEmailNavigation>()

    val viewData = EmailFormData()

    /**
     * Exposed so the fragment can add it as a lifecycle observer.
     */
    override val disposableObserver by disposables()
    // endregion

    // region init

    init {
        // Set once at construction, not on each start.
        titleToolbarViewModel.setTitle(R.string.setting_account_email_title)
    }
    // endregion

    // region private fun

    private fun toPrevious() {
        navigationEvents.dispatchValue(SettingAccountEmailNavigation.GoBack)
    }
    // endregion

    // region override fun

    override fun navigateNext() {
        navigationEvents.dispatchValue(SettingAccountEmailNavigation.ShowNextScreen)
    }

    /**
     * Compares the passwords with null read as empty, so two cleared fields match; "abcdefgh"
     * against "abcdefgi" only shows the alert and makes no call.
     */
    override fun submitRegister() {
        val password = viewData.registerPassword.orEmpty()
        val confirmPassword = viewData.registerPasswordConfirm.orEmpty()

        if (password != confirmPassword) {
            snackbarViewModel.showAlert(R.string.error_link_password_confirm_not_matched)
        } else {
            val email = viewData.registerEmail.orEmpty()
            // The spinner shows on subscribe and hides in doFinally, so it goes away on success
            // and on error; on success a notification is shown and the screen goes back.
            linkByEmail.linkByEmail(email, password)
                .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
                .doFinally { loadingSpinnerViewModel.hideLoading() }
                .subscribe(
                    {
                        snackbarViewModel.showNotification(R.string.setting_account_email_register_submit_succeeded)
                        toPrevious()
                    },
                    { errorHandlerViewModel.notifyError(it) }
                )
                .dontDispose()
        }
    }

    override fun clearRegisterEmail() {
        viewData.registerEmail = null
    }

    override fun clearRegisterPassword() {
        viewData.registerPassword = null
    }

    override fun clearRegisterPasswordConfirm() {
        viewData.registerPasswordConfirm = null
    }

    /**
     * No check runs here, and isUpdateValid is not consulted; null fields are sent as empty
     * strings.
     */
    override fun submitUpdateEmail() {
        val email = viewData.updateEmail.orEmpty()
        val password = viewData.updatePassword.orEmpty()

        updateEmail.updateEmail(email, password)
            .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
            .doFinally { loadingSpinnerViewModel.hideLoading() }
            .subscribe(
                {
                    snackbarViewModel.showNotification(R.string.setting_account_email_update_submit_succeeded)
                    toPrevious()
                },
                { errorHandlerViewModel.notifyError(it) }
            )
            .dontDispose()
    }

    override fun clearUpdateEmail() {
        viewData.updateEmail = null
    }

    override fun clearUpdatePassword() {
        viewData.updatePassword = null
    }

    // endregion

    // region LifecycleAware

    override fun onCreate(
        disposables: CompositeDisposable
    ) {
        super.onCreate(disposables)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Unlike the submit calls, this subscription is added to disposables, so it belongs to the
        // lifecycle-managed set; the linked state is read through andLazyMaybe after the sync
        // call.
        disposables.add(
            syncUserLinkedProvider.invoke()
                .andLazyMaybe { getUserLinkedProvider() }
                .doOnSubscribe { loadingSpinnerViewModel.showLoading() }
                .doFinally { loadingSpinnerViewModel.hideLoading() }
                .subscribe(
                    {
                        val loadedEmail = it.email?.account
                        // isRegistered reflects whether a non-empty account came back.
                        viewData.isRegistered = loadedEmail?.isNotEmpty().orFalse()
                        // Prefills the update field with the current address, replacing anything
                        // typed before the load finished; it may be null.
                        viewData.updateEmail = loadedEmail
                        // Set last and only on success, so an error leaves isLoaded as it was.
                        viewData.isLoaded = true
                    },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }
    // endregion
}
