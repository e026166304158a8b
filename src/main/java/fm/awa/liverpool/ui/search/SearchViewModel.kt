package fm.awa.liverpool.ui.search

import android.net.Uri
import android.os.Bundle
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel
import app.miniplayer.query.MiniPlayerStateSource
import app.search.ui.SearchEnterEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import fm.awa.data.image.dto.LocalStorageImage
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.toolbar.search.SearchToolbarView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * The search screen's shared state: the toolbar query (typed or set by the child screens), its
 * debounced stream, the photo to search from, and the screen's one-shot events.
 */
class SearchViewModel @Inject constructor(
    private val errorHandlerViewModel: ErrorViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val localStorageImageFactory: LocalStorageImage.Factory
) : ViewModel(), LifecycleAware, SearchToolbarView.SearchToolbarListener {

    override val disposableObserver: LifecycleDisposables by disposables()

    val miniPlayerState = ObservableField<MiniPlayerState>()

    val actions = SingleLiveEvent<SearchEnterEvent>()

    private val searchTextRequestProcessor = PublishProcessor.create<String>()

    /**
     * Texts the toolbar is to show; keeps only the newest if the subscriber falls behind.
     */
    val searchTextRequests: Flowable<String>
        get() = searchTextRequestProcessor.onBackpressureLatest()

    private val queryInputRelay = BehaviorProcessor.create<String>()

    private val debouncedQueryProcessor = BehaviorProcessor.create<String>()

    val debouncedQuery: Flowable<String>
        get() = debouncedQueryProcessor.onBackpressureLatest()

    /**
     * Setting the query puts it in the toolbar and runs the search; null clears both.
     */
    var query: String? = null
        set(value) {
            field = value
            searchTextRequestProcessor.onNext(value ?: "")
            queryInputRelay.onNext(value ?: "")
        }

    /**
     * Where the camera writes the photo; set before the capture starts and kept across recreation.
     */
    var photoUri: Uri? = null

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        disposables.addAll(
            observeMiniPlayerState()
                .subscribe({ miniPlayerState.set(it) }, errorHandlerViewModel::notifyError)
        )
        // Emits only after 600 ms with no new input and drops a repeat of the same query. Values
        // arrive on the main thread because the fragment uses them for fragment transactions.
        disposables.add(queryInputRelay.onBackpressureLatest()
            .debounce(600L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ debouncedQueryProcessor.onNext(it) }, { Timber.d(it) }))
    }

    override fun onSearch(query: String): Boolean {
        // Typed text is already in the toolbar, so it only feeds the search.
        queryInputRelay.onNext(query)
        return true
    }

    override fun onClear() {
        actions.dispatchValue(SearchEnterEvent.Clear)
    }

    override fun onBackClicked() {
        actions.dispatchValue(SearchEnterEvent.Dismiss)
    }

    fun emitNone() {
        actions.dispatchValue(SearchEnterEvent.Dismiss)
    }

    fun showTrackMenu(trackId: String) {
        actions.dispatchValue(SearchEnterEvent.TrackMenu(trackId))
    }

    fun selectPhoto(uri: Uri) {
        actions.dispatchValue(SearchEnterEvent.ToSearchFromPhoto(localStorageImageFactory.fromUri(uri)))
    }

    /**
     * Sends the photo the camera wrote; does nothing when no capture was started.
     */
    fun emitCurrentPhoto() {
        photoUri?.let { selectPhoto(it) }
    }

    fun showPermissionRequired() {
        snackbarViewModel.showAlert(R.string.search_from_photo_by_camera_permission_required)
    }

    fun saveState(outState: Bundle) {
        photoUri?.let { outState.putParcelable(KEY_PHOTO_URI, it) }
    }

    /**
     * A Uri already held in memory wins over the saved one.
     */
    fun restoreState(savedInstanceState: Bundle) {
        if (photoUri == null) {
            photoUri = savedInstanceState.getParcelable(KEY_PHOTO_URI)
        }
    }

    companion object {
        private const val KEY_PHOTO_URI = "key_photo_uri"
    }
}
