/*
 * Turns toolbar callbacks into streams for the hosting fragment. Submitted queries pass through a
 * 600 ms debounce before being republished. Text meant for the toolbar is relayed through
 * searchTextRequest, and clear requests go out as a one-shot event. Done and back clicks go
 * straight to the shared editPlaylistAddViewModel.
 */
package app.playlist.addsearch

import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.player.trackline.EditPlaylistAddViewModel
import fm.awa.liverpool.ui.toolbar.edit.EditSearchToolbarView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class EditPlaylistAddFromSearchViewModel @Inject constructor(
    val editPlaylistAddViewModel: EditPlaylistAddViewModel
) : ViewModel(), LifecycleAware, EditSearchToolbarView.EditSearchListener {

    val eventSubject = SingleLiveEvent<SearchEvent>()

    /**
     * Text pushed before the fragment subscribes is not replayed to it.
     */
    private val searchTextRequestProcessor = PublishProcessor.create<String>()

    val searchTextRequest: Flowable<String>
        get() = searchTextRequestProcessor.onBackpressureLatest()

    private val queryInputRelay = BehaviorProcessor.create<String>()

    private val debouncedQueryProcessor = BehaviorProcessor.create<String>()

    val debouncedQuery: Flowable<String>
        get() = debouncedQueryProcessor.onBackpressureLatest()

    override fun onDoneClicked() {
       editPlaylistAddViewModel.onDoneClicked()
    }

    /**
     * Each call only feeds the debounce pipeline; returning true reports the query as handled.
     */
    override fun onQuerySubmitted(query: String): Boolean {
        queryInputRelay.onNext(query)
        return true
    }

    override fun onBackClicked() {
        editPlaylistAddViewModel.onBackClicked()
    }

    fun setSearchText(query: String?) {
        // Null is sent as an empty string, which the fragment writes into the toolbar.
        searchTextRequestProcessor.onNext(query ?: "")
    }

    fun emitClearEvent() {
        eventSubject.dispatchValue(SearchEvent.ClearSearchEvent)
    }

    override val disposableObserver: LifecycleDisposables by disposables()

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // Example: "a" then "ab" within 600 ms yields only "ab". Sending "ab" again after it
        // settled emits nothing, because of distinctUntilChanged. Values reach the fragment's
        // subscriber on the main thread, where it touches views and fragments.
        disposables.add(queryInputRelay.onBackpressureLatest()
            .debounce(600L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ debouncedQueryProcessor.onNext(it) }, { Timber.d(it) }))
    }
}
