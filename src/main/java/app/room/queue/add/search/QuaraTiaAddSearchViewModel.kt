/*
 * Turns toolbar search input into two query streams and passes toolbar back and close actions on
 * to the shared add-toolbar view model. Typed text goes straight out through
 * queryChangedObservable. Submitted queries go through a debounced pipeline built in onCreate and
 * come out of debouncedQueryObservable, so onCreate must run before any submitted query is
 * forwarded.
 */
package app.room.queue.add.search

import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.room.queue.add.QuaraTiaAddToolbarViewModel
import fm.awa.liverpool.ui.toolbar.search.SearchWithCloseToolbarView
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

class QuaraTiaAddSearchViewModel(
    private val quaraTiaAddToolbarViewModel: QuaraTiaAddToolbarViewModel,
) : ViewModel(),
    LifecycleAware,
    SubTitleWithCloseToolbarView.SubTitleWithCloseListener,
    SearchWithCloseToolbarView.SearchWithCloseListener {

    val closeEvents = SingleLiveEvent<QuaraTiaAddSearchEvent>()

    /**
     * This processor has no replay, so a subscriber to queryChangedObservable sees only text set
     * after it subscribes, and null text is sent as an empty string.
     */
    private val searchTextRequestProcessor: io.reactivex.rxjava3.processors.PublishProcessor<String> = io.reactivex.rxjava3.processors.PublishProcessor.create()
    val queryChangedObservable: Flowable<String>
        get() = searchTextRequestProcessor.onBackpressureLatest()

    /**
     * This processor keeps the latest submitted query, so a query submitted before onCreate still
     * enters the pipeline once onCreate subscribes.
     */
    private val submitedQuerySubject: io.reactivex.rxjava3.processors.BehaviorProcessor<String> = io.reactivex.rxjava3.processors.BehaviorProcessor.create()
    /**
     * This processor replays the last settled query to each new subscriber of
     * debouncedQueryObservable.
     */
    private val debouncedQueryProcessor: io.reactivex.rxjava3.processors.BehaviorProcessor<String> = io.reactivex.rxjava3.processors.BehaviorProcessor.create()
    val debouncedQueryObservable: Flowable<String>
        get() = debouncedQueryProcessor.onBackpressureLatest()

    override val disposableObserver by disposables()

    fun requestClose() {
        closeEvents.dispatchValue(QuaraTiaAddSearchEvent.ClearQueryEvent)
    }

    fun setSearchText(text: String?) {
        searchTextRequestProcessor.onNext(text ?: "")
    }

    override fun onSearch(query: String): Boolean {
        submitedQuerySubject.onNext(query)
        return true
    }

    /**
     * For example, submitting "a" and then "ab" 300 ms later emits only "ab", 600 ms after the
     * second submit. Submitting "ab" again afterwards emits nothing, because distinctUntilChanged
     * drops repeats. The subscription lives as long as the given disposables, and errors are only
     * logged.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        // Submitted queries are forwarded once they have settled for 600 ms.
        val d = submitedQuerySubject
            .onBackpressureLatest()
            .debounce(600, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ debouncedQueryProcessor.onNext(it) }, { Timber.d(it) })

        disposables.add(d)
    }

    override fun onBackClicked() {
        quaraTiaAddToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        quaraTiaAddToolbarViewModel.onClose()
    }
}
