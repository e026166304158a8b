/*
 * Checks whether offline availability has expired and, only when the query emits true, dispatches
 * a one-shot OfflineAvailableTimeExpired event on dialogEvent for a NetworkDialogEventHandler to
 * act on. The check runs on every onResume and is also triggered by OfflineExpiryRefreshViewModel,
 * and errors go to the ErrorViewModel.
 */
package f.a.g.p.network

import androidx.lifecycle.ViewModel
import editroom.downloads.DownloadAvailabilityQuery
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import fm.awa.liverpool.ui.common.lifecycleDisposable
import app.error.ErrorViewModel
import fm.awa.common.rx.dontDispose
import io.reactivex.rxjava3.disposables.CompositeDisposable

class OfflineExpiryViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val isOfflineAvailableTimeExpired: DownloadAvailabilityQuery
) : ViewModel(), LifecycleAware {

    override val disposableObserver: LifecycleDisposable by lifecycleDisposable()

    val dialogEvent = SingleLiveEvent<NetworkDialogEvent>()

    // Emits a dialog event only when the offline availability time has expired.
    fun checkOfflineAvailableTimeExpired() {
        // The filter drops a false result, so an unexpired state dispatches nothing.
        isOfflineAvailableTimeExpired()
            .filter { it }
            .subscribe(
                { dialogEvent.dispatchValue(NetworkDialogEvent.OfflineAvailableTimeExpired) },
                errorHandlerViewModel::notifyError
            )
            .dontDispose()
    }

    /**
     * The given disposables are unused, and each resume starts a fresh check, so the event can be
     * dispatched again on every resume while expiry persists.
     */
    override fun onResume(disposables: CompositeDisposable) {
        checkOfflineAvailableTimeExpired()
    }
}
