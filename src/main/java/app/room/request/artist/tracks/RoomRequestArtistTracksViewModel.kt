/*
 * Drives a screen for choosing a track from one artist's catalogue during a room request, with a
 * text filter and paged loading. setBundle must run before onCreate and onStart, because both
 * return early when no artist id is set. onCreate starts a one-time sync of the artist's tracks.
 * onStart subscribes to the artist name, the track list and the downloaded-content checkers, and
 * connects two processors. Filter text goes through a debounced filtered sync, and load-more
 * events go through a serialized paged sync. View callbacks only push into these processors or
 * forward to the shared room request and toolbar view models.
 */
package app.room.request.artist.tracks

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.artist.dto.FilteredArtistTracks
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import app.playback.track.PlaybackTrack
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
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.search.track.RoomRequestViewModel
import app.search.track.ToolbarViewModel
import fm.awa.liverpool.ui.room.request.artist.track.RoomRequestArtistTracksBundle
import fm.awa.liverpool.ui.toolbar.sub_title.SubTitleWithCloseToolbarView
import fm.awa.liverpool.util.StringResource
import fm.awa.logging.constant.ClickFactorContent
import io.realm.RealmList
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class RoomRequestArtistTracksViewModel(
    private val roomRequestViewModel: RoomRequestViewModel,
    private val roomRequestToolbarViewModel: ToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncArtistTracksById: ArtistTracksSource,
    private val observeArtistById: ArtistItemsSource,
    private val observeArtistTracksById: ArtistTrackItemsSource,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val observeDownloadedContentCheckerForSearchTrack: DownloadedContentCheckerForSearchTrackSource,
    private val getFilteredArtistTrackById: FilteredArtistTracksSource,
    private val syncMoreArtistTracksById: ArtistTracksPagedSource,
    private val sendClickLog: SendClickLog,
) : ViewModel(),
    LifecycleAware,
    SubTitleWithCloseToolbarView.SubTitleWithCloseListener,
    SubTitleWithCloseToolbarView.SubTitleWithCloseViewData,
    ArtistTracksCallback {

    companion object {
        /**
         * Filter keystrokes that arrive within 300 ms of each other collapse into one search, so
         * typing "a" then "ab" quickly fetches only "ab".
         */
        private const val DEBOUNCE_TIMEOUT_MS = 300L
    }

    /**
     * Stays null until setBundle is called; while null, the lifecycle methods and the screen log
     * omit the artist.
     */
    private var bundle: RoomRequestArtistTracksBundle? = null

    override val title = ObservableField(
        StringResource.forResId(R.string.room_request_artist_tracks_title),
    )
    override val subTitle: ObservableField<StringResource> = ObservableField()

    override val isCloseVisible: ObservableBoolean = ObservableBoolean(true)

    override val isEnabled: ObservableBoolean = ObservableBoolean(true)

    val tracks: ObservableField<RealmList<PlaybackTrack>> = ObservableField()

    val filterQuery = DistinctStringLiveData()

    /**
     * Holds the filtered result tagged with its query, so later pages can be appended only to the
     * same query.
     */
    val filteredArtistTracks: ObservableField<FilteredArtistTracks> = ObservableField()

    private val previewPlayerInfo: ObservableField<PreviewPlayerInfo> = ObservableField()

    val downloadedContentChecker = ObservableField<DownloadedContentChecker>()

    val downloadedContentCheckerForSearchTrack = ObservableField<DownloadedContentCheckerForSearchTrack>()

    /**
     * A BehaviorProcessor replays the latest filter text to each new subscription made in onStart.
     */
    private val filterQueryTextProcessor = io.reactivex.rxjava3.processors.BehaviorProcessor.create<String>()
    /**
     * A PublishProcessor keeps nothing, so load-more events emitted while no subscription exists
     * are dropped.
     */
    private val loadMoreRequestProcessor = io.reactivex.rxjava3.processors.PublishProcessor.create<Unit>()

    override val disposableObserver by disposables()

    fun setBundle(bundle: RoomRequestArtistTracksBundle) {
        this.bundle = bundle
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        val artistId = bundle?.artistId ?: return

        disposables.add(
            observeArtistById.getArtistItems(artistId)
                .subscribe({
                    // Uses the first artist item's name, or null when the list is empty.
                    subTitle.set(StringResource.forString(it.firstOrNull()?.getName()))
                }, errorHandlerViewModel::notifyError)
        )
        disposables.add(
            observeArtistTracksById.getArtistTrackItems(artistId)
                .subscribe({
                    tracks.set(it.firstOrNull()?.getMedia())
                }, errorHandlerViewModel::notifyError)
        )

        disposables.add(
            filterQueryTextProcessor.onBackpressureLatest()
                .debounce(DEBOUNCE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMapCompletable {
                    // switchMapCompletable disposes an in-flight search when a newer distinct
                    // query arrives, so results from a stale query are not stored.
                    syncFilteredArtistTracks(artistId, it)
                }
                .subscribeWithHandler(errorHandlerViewModel)
        )

        // While a filter is active, loading more pages the filtered result instead of the full list
        disposables.add(
            loadMoreRequestProcessor.onBackpressureLatest()
                .flatMapCompletable({
                    (filterQuery.get()?.takeIf { it.isNotBlank() }?.let {
                        // With maxConcurrency 1, page requests run one at a time. Each request
                        // reports its own error and then completes, so one failed page does not
                        // end the load-more stream.
                        syncFilteredArtistTracks(artistId, it)
                    } ?: syncMoreArtistTracksById.getArtistTracksPaged(artistId))
                        .doOnError { e -> errorHandlerViewModel.notifyError(e) }
                        .onErrorComplete()
                }, false, 1)
                .subscribeWithHandler(errorHandlerViewModel)
        )

        // Errors from the checkers are reported as background errors rather than through
        // notifyError.
        disposables.add(
            observeDownloadedContentChecker()
                .subscribe(downloadedContentChecker::set, errorHandlerViewModel::notifyErrorAsBackground)
        )

        disposables.add(
            observeDownloadedContentCheckerForSearchTrack()
                .subscribe(downloadedContentCheckerForSearchTrack::set, errorHandlerViewModel::notifyErrorAsBackground)
        )
    }

    fun createScreenLogContent(): ScreenLogContent? {
        // No screen log content is produced until the room request has an id.
        val requestRoomId = roomRequestViewModel.getRequestRoomId() ?: return null
        return ScreenLogContent.ForRoomRequest(
            requestRoomId,
            artistId = bundle?.artistId,
        )
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        val artistId = bundle?.artistId ?: return

        // Only starts the sync; this method reads no result from it.
        syncArtistTracksById.getArtistTracks(artistId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onBackClicked() {
        roomRequestToolbarViewModel.onBackClicked()
    }

    override fun onClose() {
        roomRequestToolbarViewModel.onClose()
    }

    override fun onLoadMore() {
        loadMoreRequestProcessor.onNext(Unit)
    }

    override fun onTrackClick(trackId: String, index: Int) {
        // Logs the row index and track id, ignores logging failures, then forwards the track to
        // the room request.
        sendClickLog(ClickFactorContent.RoomRequestArtistDetailPopularTrackTracks(index, trackId))
            .subscribeWithoutError()

        roomRequestViewModel.requestTrack(trackId)
    }

    override fun onFilterChanged(text: String) {
        // filterQuery keeps the current text for the load-more branch, and the processor feeds the
        // debounced search.
        filterQuery.set(text)
        filterQueryTextProcessor.onNext(text)
    }

    override fun onFilterCleared() {
        // Only logs the clear; the filter state is not reset here.
        sendClickLog(ClickFactorContent.RoomRequestArtistDetailPopularTrackTextFilter)
            .subscribeWithoutError()
    }

    // Fetches the next page for the query and appends it to the tracks already loaded for the same query
    private fun syncFilteredArtistTracks(
        artistId: String,
        query: String
    ): Completable = Completable.defer {
        // An empty query clears the filtered result. A whitespace-only query is not empty and
        // still triggers a fetch.
        if (query.isEmpty()) {
            filteredArtistTracks.set(null)
            return@defer Completable.complete()
        }

        // Earlier pages are kept only when the stored result belongs to the same query. For
        // example, 20 tracks stored for "ab" give an offset of 20 for the next "ab" page, and a
        // switch to "abc" starts again at offset 0.
        val previousTracks = filteredArtistTracks.get()
            ?.takeIf { it.query == query }?.tracks
            ?: emptyList()

        // Because of defer, the stored result is read at subscription time, so back-to-back page
        // requests each see the previous page's tracks.
        getFilteredArtistTrackById.getFilteredArtistTracks(artistId, query, previousTracks.size)
            .map { it.copy(tracks = previousTracks + it.tracks) }
            .doOnSuccess { filteredArtistTracks.set(it) }
            .ignoreElement()
    }
}
