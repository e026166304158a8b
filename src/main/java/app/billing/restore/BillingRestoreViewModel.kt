/*
 * Keeps the auth id from the dialog bundle and runs the account restore when the positive button
 * is tapped. On success, the login is followed by setting the cache-deletion flag, and
 * RestoreCompletedEvent is dispatched on event. An error reported to subscribe shows an alert
 * through the feedback view model instead.
 */
package app.billing.restore

import androidx.lifecycle.ViewModel
import app.cache2.CacheDeletionFlagSetter
import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel
import app.subscription.action.LoginAction
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.dontDispose
import fm.awa.liverpool.ui.billing.restore.BillingRestoreDialogBundle

class BillingRestoreViewModel(
    private val snackbarViewModel: FeedbackViewModel,
    private val restoreAccountByAwaAuthId: LoginAction,
    private val setDeleteCacheOnLaunch: CacheDeletionFlagSetter,
) : ViewModel() {

    private var awaAuthId: String? = null

    fun setBundle(bundle: BillingRestoreDialogBundle) {
        awaAuthId = bundle.awaAuthId
    }

    val event = SingleLiveEvent<RestoreEvent>()

    fun onRestoreClicked2() {
        // If setBundle was never called, the tap is ignored.
        val authId = awaAuthId ?: return

        restoreAccountByAwaAuthId.loginWithAwaAuthId(authId)
            .andLazy { setDeleteCacheOnLaunch() }
            .subscribe({
                event.dispatchValue(RestoreEvent.RestoreCompletedEvent)
            }, {
                snackbarViewModel.showAlert(fm.awa.common.R.string.billing_restore_failed_error)
            })
            .dontDispose()
    }

    fun onCancelClicked() {
        //do nothing
    }
}
