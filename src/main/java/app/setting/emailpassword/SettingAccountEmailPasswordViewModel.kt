/*
 * Drives the password-change screen. Its onCreate hook runs once the fragment registers
 * disposableObserver; it then syncs the linked-provider data and keeps the account email from it.
 * Submitting sends the current and new passwords to the update use case behind a loading spinner.
 * On success it shows a snackbar and emits a back-navigation event. The forgot-password flow emits
 * a dialog event carrying the stored email. Once the fragment confirms, it triggers the reset
 * email.
 */
package app.setting.emailpassword

import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.dontDispose
import app.user.linkedprovider.model.UserLinkedProvider
import auth.provider.CurrentUserPasswordReset
import auth.provider.PasswordUpdate
import auth.provider.UserSync
import app.auth.linkstate.LinkedProviderMaybeSource
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.loading.LoadingViewModel
import app.feedback.FeedbackViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject

class SettingAccountEmailPasswordViewModel @Inject constructor(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val updatePassword: PasswordUpdate,
    private val errorHandlerViewModel: ErrorViewModel,
    private val sendResetPasswordToCurrentEmail: CurrentUserPasswordReset,
    private val observeUserLinkedProvider: LinkedProviderMaybeSource,
    private val syncUserLinkedProvider: UserSync
) : ViewModel(),
    LifecycleAware,
    SettingAccountEmailPasswordEventHandler {

    /**
     * The fragment adds this to its lifecycle; subscriptions created in onCreate go into the
     * CompositeDisposable passed in.
     */
    override val disposableObserver by disposables()

    val viewData = SettingAccountEmailPasswordViewData()

    val navigationEvent = SingleLiveEvent<SettingAccountEmailPasswordNavigation>()
    val dialogEvents = SingleLiveEvent<SettingAccountEmailPasswordDialogEvent>()

    /**
     * Stays null until a linked provider with an email arrives; while it is null,
     * onForgotPasswordClick does nothing.
     */
    private var userEmail: String? = null

    init {
        titleToolbarViewModel.setTitle(R.string.setting_account_email_title)
    }

    override fun onCreate(disposable: CompositeDisposable) {
        super.onCreate(disposable)

        // Triggers a sync of the linked-provider data, with errors sent to the shared error view
        // model.
        disposable.add(syncUserLinkedProvider.invoke()
            .subscribeWithHandler(errorHandlerViewModel))

        // Each linked provider emitted by the source replaces the stored email; errors go to the
        // error view model.
        disposable.add(observeUserLinkedProvider()
                .subscribe(
                        Consumer { updateUserEmail(it) },
                        Consumer { errorHandlerViewModel.notifyError(it) }
                ))
    }

    private fun updateUserEmail(linkedProvider: UserLinkedProvider) {
        // A provider without an email sets userEmail back to null.
        userEmail = linkedProvider.email?.account
    }

    private fun showLoading(disposable: Disposable) {
        loadingSpinnerViewModel.showLoading()
    }

    private fun hideLoading() {
        loadingSpinnerViewModel.hideLoading()
    }

    private fun onPasswordUpdateSucceeded() {
        snackbarViewModel.showNotification(R.string.setting_account_email_password_submit_succeeded)
        navigationEvent.dispatchValue(SettingAccountEmailPasswordNavigation.ToPrevious)
    }

    private fun onResetEmailSent() {
        snackbarViewModel.showNotification(R.string.reset_password_email_sent)
    }

    override fun clearConfirmPassword() {
        // An empty string rather than null; if the field was null, this still counts as a change
        // and fires notifications.
        viewData.confirmPassword = ""
    }

    override fun clearPassword() {
        viewData.password = ""
    }

    override fun onForgotPasswordClick() {
        userEmail?.let {
            dialogEvents.dispatchValue(SettingAccountEmailPasswordDialogEvent.ConfirmResetPassword(it))
        }
    }

    /**
     * Called from the fragment only after the user confirms the dialog; it is not part of the
     * event handler interface.
     */
    fun sendResetPasswordEmail() {
        sendResetPasswordToCurrentEmail.invoke()
                .subscribe({
                    onResetEmailSent()
                }, {
                    errorHandlerViewModel.notifyError(it)
                })
                .dontDispose()
    }

    override fun clearCurrentPassword() {
        viewData.currentPassword = ""
    }

    override fun submitPasswordChange() {
        // Null fields are sent as empty strings, and no check of isValid or of the matching
        // confirmation happens here.
        updatePassword.updatePassword(
                viewData.currentPassword.orEmpty(),
                viewData.password.orEmpty())
            .doOnSubscribe(this::showLoading)
            .doFinally(this::hideLoading)
            .subscribe({
                // After success the screen shows a notice and then asks the fragment to go back.
                onPasswordUpdateSucceeded()
            }, {
                errorHandlerViewModel.notifyError(it)
            })
            .dontDispose()
    }
}
