/*
 * Holds the search streams for the screen. Toolbar submissions arrive through onSearch into
 * queryRelay. A pipeline set up in onCreate debounces them and republishes them on
 * debouncedQueryRelay. pushSearchText sends text the other way, into the toolbar. Toolbar back and
 * close clicks are forwarded to the toolbar view model passed in.
 */
package app.wire.player

import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import app.search.track.ToolbarViewModel
import fm.awa.liverpool.ui.toolbar.search.SearchWithCloseToolbarView
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class RoomRequestSearchViewModel(private val roomRequestToolbarViewModel: ToolbarViewModel) : ViewModel(),
    LifecycleAware, SubTitleWithCloseToolbarView.SubTitleWithCloseListener,
    SearchWithCloseToolbarView.SearchWithCloseListener {

    companion object

    val eventSubject = SingleLiveEvent<RoomRequestSearchEvent>()
    /**
     * A PublishProcessor keeps no value, so text pushed before the fragment subscribes is lost.
     */
    private val searchTextRelay = io.reactivex.rxjava3.processors.PublishProcessor.create<String>()

    private val queryRelay = io.reactivex.rxjava3.processors.BehaviorProcessor.create<String>()
    /**
     * A BehaviorProcessor replays its latest value, so a new subscriber gets the last debounced
     * query at once.
     */
    private val debouncedQueryRelay = io.reactivex.rxjava3.processors.BehaviorProcessor.create<String>()
    /**
     * onBackpressureLatest keeps only the newest query when a subscriber falls behind.
     */
    val debouncedQueryProcessor: Flowable<String> get() = debouncedQueryRelay.onBackpressureLatest()
    val searchTextRequests: Flowable<String> get() = searchTextRelay.onBackpressureLatest()

    private val disposableObserverDelegate = disposables<RoomRequestSearchViewModel>()
    override val disposableObserver by disposableObserverDelegate

    fun emitClearEvent() {
        eventSubject.dispatchValue(RoomRequestSearchEvent.ClearEvent)
    }

    fun pushSearchText(searchText: String?) {
        // A null search text is sent as an empty string.
        searchTextRelay.onNext(searchText ?: "")
    }

    override fun onSearch(query: String): Boolean {
        queryRelay.onNext(query)
        return true
    }

    /**
     * The pipeline is added to the given composite, so it lives only as long as that composite.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // Submitted queries are passed on after a 600 ms pause, on the main thread
        disposables.addAll(queryRelay.onBackpressureLatest()
            .debounce(600, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only a value that stays unchanged for 600 ms and differs from the last value
                // passed gets here. For example, if "ab" was passed earlier and then "abc" and
                // "ab" are submitted within 600 ms, nothing new is emitted.
                debouncedQueryRelay.onNext(it)
            }, {
                // An error is only logged. It ends this subscription, so later submissions are not
                // debounced.
                Timber.d(it)
            }))
    }

    override fun onBackClicked() {
        roomRequestToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        roomRequestToolbarViewModel.onClose()
    }
}
