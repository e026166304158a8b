package app.room.queue.add.artist.tracks

import androidx.databinding.ObservableBoolean
import app.analytics.factory.SendClickLog
import app.artist.query.ArtistItemsSource
import app.artist.query.ArtistTrackItemsSource
import app.artist.query.FilteredArtistTracksSource
import app.artist.source.ArtistTracksPagedSource
import app.artist.source.ArtistTracksSource
import app.content.DownloadedContentChecker
import app.content.DownloadedContentCheckerForSearchTrack
import app.download.track.query.DownloadedContentCheckerForSearchTrackSource
import app.download.track.query.DownloadedContentCheckerSource
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.room.queue.add.QuaraTiaAddToolbarViewModel
import app.room.queue.add.QuaraTiaAddViewModel
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.playback.track.PlaybackTrack
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.artist.dto.FilteredArtistTracks
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.room.queue.add.artist.track.QuaraTiaAddArtistTracksBundle
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.realm.RealmList
import java.util.concurrent.TimeUnit

/**
 * Backs the screen that adds one artist's tracks through the shared add view model, using
 * Observable fields for binding, Rx streams started in onStart and SingleLiveEvents. setBundle
 * must run before onCreate, onStart or getScreenLogContent, because artistId reads the lateinit
 * bundle and throws if it is unset.
 */
class QuaraTiaAddArtistTracksViewModel(
    private val quaraTiaAddToolbarViewModel: QuaraTiaAddToolbarViewModel,
    private val quaraTiaAddViewModel: QuaraTiaAddViewModel,
    val errorHandlerViewModel: ErrorViewModel,
    private val syncArtistTracksById: ArtistTracksSource,
    private val observeArtistById: ArtistItemsSource,
    private val observeArtistTracksById: ArtistTrackItemsSource,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val observeDownloadedContentCheckerForSearchTrack: DownloadedContentCheckerForSearchTrackSource,
    private val getFilteredArtistTrackById: FilteredArtistTracksSource,
    private val syncMoreArtistTracksById: ArtistTracksPagedSource,
    private val sendClickLog: SendClickLog,
) : ViewModel(), LifecycleAware, SubTitleWithCloseToolbarView.SubTitleWithCloseListener, SubTitleWithCloseToolbarView.SubTitleWithCloseViewData, QuaraTiaAddArtistTracksListener {
    override val title: ObservableField<StringResource> = ObservableField(StringResource.forResId(R.string.room_queue_add_artist_tracks_title))
    override val subTitle: ObservableField<StringResource> = ObservableField()
    override val isEnabled = ObservableBoolean(true)
    override val isCloseVisible = ObservableBoolean(true)

    /**
     * Holds the media of the first artist-track item and becomes null when the source emits an
     * empty list.
     */
    val tracks: ObservableField<RealmList<PlaybackTrack>?> = ObservableField()
    /**
     * Holds the raw filter text immediately, without debounce, so loadMoreTracks can choose
     * between filtered and unfiltered paging.
     */
    val filterQuery = DistinctStringLiveData()
    /**
     * Holds the accumulated filter results; its query decides whether a fetch appends to them and
     * whether a new query can be skipped.
     */
    val filteredArtistTracks: ObservableField<FilteredArtistTracks?> = ObservableField()
    val downloadedContentChecker: ObservableField<DownloadedContentChecker?> = ObservableField()
    val downloadedContentCheckerForSearchTrack: ObservableField<DownloadedContentCheckerForSearchTrack?> = ObservableField()
    val popupEvents: SingleLiveEvent<QuaraTiaAddArtistTracksNavigation> = SingleLiveEvent()
    val queueEvents: SingleLiveEvent<QuaraTiaAddArtistTracksDialogEvent> = SingleLiveEvent()

    override val disposableObserver by disposables()
    /**
     * A BehaviorProcessor replays its latest text to each new subscriber, so the last query
     * re-enters the pipeline when onStart runs again.
     */
    private val filterQueryTextProcessor: io.reactivex.rxjava3.processors.BehaviorProcessor<String> = io.reactivex.rxjava3.processors.BehaviorProcessor.create()
    /**
     * A PublishProcessor keeps nothing, so load-more requests sent while no pipeline is subscribed
     * are dropped.
     */
    private val loadMoreRequestProcessor: io.reactivex.rxjava3.processors.PublishProcessor<Unit> = io.reactivex.rxjava3.processors.PublishProcessor.create()
    private lateinit var bundle: QuaraTiaAddArtistTracksBundle
    val artistId: String
        get() = bundle.artistId

    /**
     * Starts the artist track sync once per creation; its results reach the UI only through the
     * tracks stream subscribed in onStart.
     */
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        syncArtistTracksById.getArtistTracks(artistId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // The subtitle uses the first emitted artist's name, or a null name when the list is
        // empty.
        observeArtistById.getArtistItems(artistId)
            .subscribeBy(
                onNext = {
                    subTitle.set(StringResource.forString(it.firstOrNull()?.getName()))
                },
                onError = errorHandlerViewModel::notifyError
            )
            .addTo(disposables)

        observeArtistTracksById.getArtistTrackItems(artistId)
            .subscribeBy(
                onNext = { artistMedia ->
                    tracks.set(artistMedia.firstOrNull()?.getMedia())
                },
                onError = errorHandlerViewModel::notifyError
            )
            .addTo(disposables)

        // Waits for 300 ms of quiet typing, drops repeats and drops a query already shown.
        // switchMap cancels an older fetch, so typing "ab" then "abc" inside the window fetches
        // only "abc".
        filterQueryTextProcessor
            .onBackpressureLatest()
            .debounce(DEBOUNCE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .filter { it != filteredArtistTracks.get()?.query }
            .switchMapCompletable { syncFilteredArtistTracks(artistId, it) }
            .subscribeWithHandler(errorHandlerViewModel)
            .addTo(disposables)

        // With maxConcurrency 1, pages load one at a time, and onBackpressureLatest keeps only the
        // newest pending request.
        loadMoreRequestProcessor
            .onBackpressureLatest()
            .flatMapCompletable({
                // Each request reports its own error and then completes, so one failed page does
                // not end the load-more stream.
                loadMoreTracks(it)
                    .doOnError { e -> errorHandlerViewModel.notifyError(e) }
                    .onErrorComplete()
            }, false, 1)
            .subscribeWithHandler(errorHandlerViewModel)
            .addTo(disposables)

        // Publishes the latest checker to the bound field; the second stream below does the same
        // for the search-track variant.
        observeDownloadedContentChecker()
            .subscribeBy(
                onNext = downloadedContentChecker::set,
                onError = errorHandlerViewModel::notifyError
            )
            .addTo(disposables)

        observeDownloadedContentCheckerForSearchTrack()
            .subscribeBy(
                onNext = downloadedContentCheckerForSearchTrack::set,
                onError = errorHandlerViewModel::notifyError
            )
            .addTo(disposables)
    }

    /**
     * @SEE [QuaraTiaAddArtistTracksListener]
     */

    // ----- Track list events ----- //

    override fun selectRecommendedTrack(trackId: String, tracksIndex: Int) {
        // The click log runs on its own and ignores errors, so the track is added whether or not
        // logging succeeds.
        sendClickLog(ClickFactorContent.QuaraTiaAddArtistDetailPopularTrackTracks(tracksIndex, trackId))
            .subscribeWithoutError()
        quaraTiaAddViewModel.addTrack(trackId)
    }

    override fun addRecommendedTrack(trackId: String, tracksIndex: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddArtistDetailPopularTrackTracksAdd(tracksIndex, trackId))
            .subscribeWithoutError()
        quaraTiaAddViewModel.addTrack(trackId)
    }

    override fun onFilterClick() {
        sendClickLog(ClickFactorContent.QuaraTiaAddArtistDetailPopularTrackTextFilter)
            .subscribeWithoutError()
    }

    /**
     * The query is stored at once for paging, while the processor feeds the debounced fetch.
     */
    override fun onFilterChanged(filter: String) {
        filterQuery.set(filter)
        filterQueryTextProcessor.onNext(filter)
    }

    override fun onCancel() {}

    /**
     * Sends one load-more request into the serialized paging stream.
     */
    override fun dispatchDismiss() {
        loadMoreRequestProcessor.onNext(Unit)
    }

    override fun onTrackClicked(trackId: String, tracksIndex: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddArtistDetailPopularTrackTracksAdd(tracksIndex, trackId))
            .subscribeWithoutError()
        quaraTiaAddViewModel.addTrack(trackId)
    }

    override fun onTrackAlternateClicked(trackId: String, tracksIndex: Int) {
        sendClickLog(ClickFactorContent.QuaraTiaAddArtistDetailPopularTrackTracks(tracksIndex, trackId))
            .subscribeWithoutError()
        quaraTiaAddViewModel.addTrack(trackId)
    }

    override fun onBackClicked() {
        quaraTiaAddToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        quaraTiaAddToolbarViewModel.onClose()
    }

    // ----- Main helper methods ----- //
    fun syncFilteredArtistTracks(artistId: String, query: String): Completable {
        // Defer reads filteredArtistTracks when the Completable is subscribed, not when it is
        // built, so the offset reflects pages that finished loading in between.
        return Completable.defer { fetchFilteredTracks(query, artistId) }
    }

    // Appends the next page of filtered tracks to those already loaded for the same query.
    private fun fetchFilteredTracks(query: String, artistId: String): Completable {
        // Only an exactly empty string clears the results here; a whitespace-only query still goes
        // on to a fetch.
        if (query.isEmpty()) {
            filteredArtistTracks.set(null)
            return Completable.complete()
        }
        // Earlier results count only for the same query. With 20 tracks loaded for "love", another
        // "love" call requests offset 20 and keeps 20 plus the new page; switching to "lov" starts
        // again at offset 0 with an empty list.
        val previous = filteredArtistTracks.get()?.takeIf { it.query == query }?.tracks ?: emptyList()
        return getFilteredArtistTrackById.getFilteredArtistTracks(artistId, query, previous.size)
            .map { it.copy(tracks = previous + it.tracks) }
            .doOnSuccess { filteredArtistTracks.set(it) }
            .ignoreElement()
    }

    // for paging.
    private fun loadMoreTracks(unit: Unit): Completable {
        // A non-blank filter pages the filtered results; otherwise the artist's full track list is
        // paged.
        val query = filterQuery.get()
        return if (!query.isNullOrBlank()) {
            syncFilteredArtistTracks(artistId, query)
        } else {
            syncMoreArtistTracksById.getArtistTracksPaged(artistId)
        }
    }

    // ----- Accessor ----- //
    fun setBundle(bundle: QuaraTiaAddArtistTracksBundle) {
        this.bundle = bundle
    }

    // ----- Screen Log Content Helper ----- //
    fun getScreenLogContent(): ScreenLogContent {
        // Builds the screen log from the room id and the bundle's artist id, so the bundle must
        // already be set.
        return quaraTiaAddViewModel.roomId.let { roomId ->
            ScreenLogContent.ForRoomAdd(roomId, bundle.artistId)
        }
    }

    companion object {
        /**
         * Quiet period, in milliseconds, that the filter stream waits before fetching.
         */
        private const val DEBOUNCE_TIMEOUT_MS = 300L
    }
}
