/*
 * Handles the reset email dialog. On confirm, it sends a password reset for the entered address.
 * When the request completes, it emits Dismissed through state and then shows a sent notification;
 * a failure goes to the error handler instead.
 */
package app.ui.setting.resetemail

import androidx.lifecycle.ViewModel
import auth.provider.PasswordResetSender
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import fm.awa.common.R
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject

class ResetEmailViewModel @Inject constructor(
    private val snackbarViewModel: FeedbackViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val sendResetPassword: PasswordResetSender
) : ViewModel(), LifecycleAware, ResetEmailDialog.ConfirmListener {
    override val disposableObserver: LifecycleDisposables by disposables()

    val state = SingleLiveEvent<ResetEmailDialogNavigation>()

    val form: ResetEmailFormState = ResetEmailFormState()

    override fun onConfirmed() {
        // With no address entered, confirming does nothing and no request is sent.
        form.email?.let {
            // doOnComplete runs before the subscriber's Action, so the dismiss event is dispatched
            // before the sent notification appears.
            sendResetPassword.sendResetPassword(it)
                    .doOnComplete { emitSuccess() }
                    .subscribe(Action { showEmailSent() }, Consumer<Throwable> { errorHandlerViewModel.notifyError(it) })
        }
    }

    private fun emitSuccess() {
        state.dispatchValue(ResetEmailDialogNavigation.Dismissed)
    }

    private fun showEmailSent() {
        snackbarViewModel.showNotification(R.string.reset_password_email_sent)
    }
}
