/*
 * Holds the storage dialog's one-shot event stream. Button callbacks dispatch confirm, cancel or
 * retry events. While the screen is resumed, a download-state subscription dispatches the
 * storage-full event.
 */
package app.download.dialog

import androidx.lifecycle.ViewModel
import app.download.query2.DownloadStateSource
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class DownloadStorageViewModel(
    private val observeDownloadState: DownloadStateSource
) : ViewModel(), LifecycleAware {
    override val disposableObserver by disposables()
    val events = SingleLiveEvent<DownloadStorageDialogEvent>()

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
        // An empty list counts as completed, and only a false value passes the filter. So the
        // event fires each time the first download turns incomplete: for example, true, false,
        // false emits once, because distinctUntilChanged drops the repeat.
        disposables.add(observeDownloadState.invoke().map { downloads ->
            downloads.firstOrNull()?.isCompleted ?: true
        }.distinctUntilChanged().filter(Boolean::not)
            .subscribe({ events.dispatchValue(DownloadStorageDialogEvent.ShowStorageFullEvent) }, Timber::d))
    }

    fun emitAbort() = events.dispatchValue(DownloadStorageDialogEvent.CancelEvent)

    fun emitDismiss() = events.dispatchValue(DownloadStorageDialogEvent.ConfirmEvent)

    fun emitRetry() = events.dispatchValue(DownloadStorageDialogEvent.RetryEvent)
}
