/*
 * Watches the download-state stream while the owning lifecycle is resumed and publishes
 * DownloadStorageEvent.Dismissed through eventSubject when the first state becomes ready. Stream
 * errors go to the shared ErrorViewModel, and the subscription is held in the CompositeDisposable
 * handed to onResume.
 */
package app.download.popup

import app.download.query2.DownloadStateSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

class DownloadStateViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeDownloadState: DownloadStateSource
) : ViewModel(), LifecycleAware {

    val eventSubject = SingleLiveEvent<DownloadStorageEvent>()
    override val disposableObserver by disposables()

    override fun onResume(disposables: CompositeDisposable) {
        // Only the first list element's isReady is used, and an empty list counts as false, so
        // readiness values false, true, true, false, true produce two events.
        super.onResume(disposables)

        // Emit an event each time the first download state turns ready
        disposables.add(
            observeDownloadState.invoke()
                .map { downloadStates -> downloadStates.firstOrNull()?.isReady ?: false }
                .distinctUntilChanged()
                .filter { it }
                .subscribe(
                    { eventSubject.dispatchValue(DownloadStorageEvent.Dismissed) },
                    { errorHandlerViewModel.notifyError(it) }
                )
        )
    }
}
