/*
 * Refreshes support keys behind a loading spinner and, one minute after a successful refresh,
 * re-runs OfflineExpiryViewModel's expiry check, which may dispatch the expiry dialog again.
 * Failures in either step go to ErrorViewModel.
 */
package f.a.g.p.network.offline

import androidx.lifecycle.ViewModel
import app.download.content.StaleSupportKeyRefresher
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.loading.LoadingViewModel
import f.a.g.p.network.OfflineExpiryViewModel
import fm.awa.common.rx.dontDispose
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit

class OfflineExpiryRefreshViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val networkViewModel: OfflineExpiryViewModel,
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val refreshSupportKeysIfNeeded: StaleSupportKeyRefresher
) : ViewModel() {

    // Re-checks the offline expiry one minute after the support keys were refreshed.
    fun checkOfflineAvailableTimeExpireAfter1Minute() {
        // Completable.delay with a time unit runs on RxJava's computation scheduler, so the
        // delayed check runs off the calling thread.
        Completable.complete()
            .delay(1, TimeUnit.MINUTES)
            .doOnComplete {
                networkViewModel.checkOfflineAvailableTimeExpired()
            }.subscribeWithHandler(errorHandlerViewModel).dontDispose()
    }

    fun refreshContents() {
        // The spinner shows on subscribe and doFinally hides it after success, error or disposal;
        // the delayed re-check starts only on success.
        refreshSupportKeysIfNeeded().doOnSubscribe {
            loadingSpinnerViewModel.showLoading()
        }.doFinally {
            loadingSpinnerViewModel.hideLoading()
        }.subscribe({ checkOfflineAvailableTimeExpireAfter1Minute() }, errorHandlerViewModel::notifyError).dontDispose()
    }
}
