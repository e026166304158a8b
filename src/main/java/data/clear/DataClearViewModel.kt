package data.clear

import androidx.lifecycle.ViewModel
import app.data.realm.RealmUtil
import app.download.track.query.HasDownloadedTracks
import app.events.SingleLiveEvent
import fm.awa.common.rx.dontDispose
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber

class DataClearViewModel(
    private val realmUtil: RealmUtil,
    private val hasDownloadedContent: HasDownloadedTracks) : ViewModel(), LifecycleAware {

    /**
     * A SingleLiveEvent, so each dialog request is delivered once rather than replayed to new
     * observers.
     */
    val dialogEvent = SingleLiveEvent<DataClearEvent>()

    override val disposableObserver by disposables()

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
        // Each emission starts a new downloaded-content check. This subscription is removed along
        // with the resume disposables.
        disposables.add(realmUtil.getClearAppDataProcessor().subscribe({
            checkDownloadedContent()
        }, Timber::e))
    }

    private fun checkDownloadedContent() {
        // Kept outside the resume disposables, unlike the processor subscription.
        hasDownloadedContent().subscribe({
            dialogEvent.dispatchValue(DataClearEvent.ClearData(it))
        }, Timber::e).dontDispose()
    }
}
