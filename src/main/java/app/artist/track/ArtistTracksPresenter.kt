/*
 * Presenter state for an artist's track list, which a view binds to through observable fields. On
 * create it starts a sync of the artist's tracks. On start it subscribes player, download and
 * artist sources into those fields, and it wires two input processors. Text from onArtistClicked
 * is debounced into syncFilteredArtistTracks, which builds up pages in filteredArtistTracks. Each
 * onBackPressed call asks for one more page, filtered or unfiltered. artistId must be set before
 * onCreate and onStart, because when it is null all artist-specific work is skipped.
 */
package app.artist.track

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.artist.query.ArtistItemsSource
import app.artist.query.ArtistTrackItemsSource
import app.artist.query.FilteredArtistTracksSource
import app.artist.source.ArtistTracksPagedSource
import app.artist.source.ArtistTracksSource
import app.content.DownloadedContentChecker
import app.content.DownloadedContentCheckerForSearchTrack
import app.discovery.model.ArtistEntity
import app.discovery.model.ArtistMediaEntity
import app.download.track.query.DownloadedContentCheckerForSearchTrackSource
import app.download.track.query.DownloadedContentCheckerSource
import app.error.ErrorViewModel
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.playback.track.PlaybackTrack
import app.player.queue.FilteredPlaylistPlayer
import app.player.toolbar.subtitle.SubTitleToolbarViewModel
import app.ui.util.subscribeWithHandler
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.artist.dto.FilteredArtistTracks
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class ArtistTracksPresenter(
    val subTitleToolbarViewModel: SubTitleToolbarViewModel,
    val errorHandlerViewModel: ErrorViewModel,
    val observeMiniPlayerState: MiniPlayerStateSource,
    val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    val observeDownloadedContentCheckerForSearchTrack: DownloadedContentCheckerForSearchTrackSource,
    val syncArtistTracksById: ArtistTracksSource,
    val observeArtistById: ArtistItemsSource,
    val observeArtistTracksById: ArtistTrackItemsSource,
    val getFilteredArtistTrackById: FilteredArtistTracksSource,
    val syncMoreArtistTracksById: ArtistTracksPagedSource,
    val playArtistTracksById: FilteredPlaylistPlayer,
    val sendClickLog: SendClickLog,
    val sendPlaybackClickLog: ClickFactorAction,
) : ViewModel(), LifecycleAware, ArtistTracksActions {

    // ----- Parameters
    var artistId: String? = null

    // ----- state holders
    val downloadedContent: ObservableField<DownloadedContentChecker> = ObservableField()
    /**
     * Filled from the search-track download checker in onStart; its errors go to
     * notifyErrorAsBackground.
     */
    val downloadedSearchTrackContent: ObservableField<DownloadedContentCheckerForSearchTrack> = ObservableField()
    /**
     * Holds the media of the first emitted ArtistMediaEntity, or null when that list is empty.
     */
    val artistTrackItems = ObservableField<List<PlaybackTrack>>()

    /**
     * Latest raw text from onArtistClicked, read directly by load-more and the playback handlers
     * as queryText.
     */
    val filterQuery = DistinctStringLiveData()
    /**
     * Pages gathered for one query; set to null on an empty query and replaced when the query
     * changes.
     */
    val filteredArtistTracks = ObservableField<FilteredArtistTracks>()

    // ----- other state holders
    val miniPlayerState = ObservableField<MiniPlayerState>()
    val mediaPlayingState = ObservableField<MediaPlayingState>()

    // ----- PageEvents
    val pageEvents = SingleLiveEvent<TrackMenuAction>()

    // ----- Inputs
    private val filterQueryTextProcessor: PublishProcessor<String> = PublishProcessor.create()
    /**
     * Each Unit pushed here by onBackPressed asks for one more page.
     */
    private val loadMoreRequestProcessor: PublishProcessor<Unit> = PublishProcessor.create()

    override val disposableObserver by disposables()

    // ----- input forwarders
    override fun onArtistClicked(text: String) {
        // Set before the processor emits, so load-more and playback use the new text at once, even
        // while the debounce still holds it back.
        filterQuery.set(text)
        filterQueryTextProcessor.onNext(text)
    }

    /**
     * Emits a load-more request; it does not navigate.
     */
    override fun onBackPressed() = loadMoreRequestProcessor.onNext(Unit)

    init {
        // The title is set once, at construction, independent of artistId.
        subTitleToolbarViewModel.setTitle(R.string.artist_tracks_title)
    }

    // ----- Lifecycle binding
    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        // Without an artistId, the initial sync is skipped.
        val artistId = artistId ?: return
        // This subscription is not added to the lifecycle's disposables.
        syncArtistTracksById.getArtistTracks(artistId).subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // These four shared-state subscriptions run whether or not artistId is set.
        disposables.add(observeMiniPlayerState().subscribe(miniPlayerState::set, errorHandlerViewModel::notifyError))
        disposables.add(observeCurrentMediaPlayingState().subscribe(mediaPlayingState::set, errorHandlerViewModel::notifyError))
        // Download-checker failures go to notifyErrorAsBackground instead of notifyError.
        disposables.add(observeDownloadedContentChecker().subscribe(downloadedContent::set, errorHandlerViewModel::notifyErrorAsBackground))
        disposables.add(observeDownloadedContentCheckerForSearchTrack().subscribe(downloadedSearchTrackContent::set, errorHandlerViewModel::notifyErrorAsBackground))

        // PublishProcessor does not replay, so input sent before this point in onStart is lost.
        val artistId = artistId ?: return
        disposables.add(observeArtistById.getArtistItems(artistId).subscribe(::onArtistLoaded, errorHandlerViewModel::notifyError))
        disposables.add(observeArtistTracksById.getArtistTrackItems(artistId).subscribe(::onArtistTracksLoaded, errorHandlerViewModel::notifyError))

        // The latest text is kept under backpressure and sent only after 300 ms of quiet. A repeat
        // of the previous text is dropped, and switchMap cancels the sync still running for an
        // older text. Example: "a" then "ab" within 300 ms syncs only "ab", and a later "ab" again
        // is ignored.
        disposables.add(
            filterQueryTextProcessor
                .onBackpressureLatest()
                .debounce(DEBOUNCE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .switchMapCompletable { syncFilteredArtistTracks(artistId, it) }
                .subscribeWithHandler(errorHandlerViewModel)
        )

        // A max concurrency of 1 runs one page request at a time, and onBackpressureLatest keeps
        // only the newest waiting request. Each request's error is reported and then completed, so
        // the stream keeps serving later requests.
        disposables.add(
            loadMoreRequestProcessor
                .onBackpressureLatest()
                .flatMapCompletable({
                    (filterQuery.get()?.takeIf { it.isNotBlank() }?.let {
                        // A non-blank query pages the filtered result, and an empty or blank query
                        // falls back to the unfiltered paged source.
                        syncFilteredArtistTracks(artistId, it)
                    } ?: syncMoreArtistTracksById.getArtistTracksPaged(artistId))
                        .doOnError { e -> errorHandlerViewModel.notifyError(e) }
                        .onErrorComplete()
                }, false, 1)
                .subscribeWithHandler(errorHandlerViewModel)
        )
    }

    private fun onArtistLoaded(artists: List<ArtistEntity>) {
        // Only the first artist's name is used; nothing is set for an empty list or a null name.
        artists.firstOrNull()?.getName()
            ?.also(subTitleToolbarViewModel::setSubTitle)
    }

    private fun onArtistTracksLoaded(artists: List<ArtistMediaEntity>) {
        artistTrackItems.set(artists.firstOrNull()?.getMedia())
    }

    override fun onArtistTrackClick(trackId: String, position: Int) {
        // The click log is sent even when the early return below skips dispatching.
        sendClickLog(ClickFactorContent.ArtistDetailPopularTrackTracksMenu(position, trackId)).subscribeWithoutError()
        // A null artistId returns from the function, so no event is dispatched.
        pageEvents.dispatchValue(
            (artistId ?: return)
                .let { TrackMenuAction.TrackMenu(it, trackId) }
        )
    }

    override fun onArtistTrackLongClick(trackId: String, position: Int) {
        // The same LogId goes to both the click log and the playback request.
        LogId().also { logId ->
            sendPlaybackClickLog.logClickFactor(ClickFactorContent.ArtistDetailPopularTrackTracks(position, trackId), logId).subscribeWithoutError()
            // A null artistId returns before playback, after the log has already been sent.
            playArtistTracksById
                .playFilteredAt(
                    artistId = artistId ?: return,
                    position = position,
                    trackId = trackId,
                    queryText = filterQuery.get(),
                    shouldHeadsetOn = false,
                    interactionLogId = logId,
                )
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onShuffleClick() {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.ArtistDetailPopularTrackHeaderPlaybackAll, logId).subscribeWithoutError()
        // Passes isShuffleAll = false; onDismissClick makes the same call with true.
        playArtistTracksById.playFiltered(
            artistId = artistId ?: return,
            isShuffleAll = false,
            queryText = filterQuery.get(),
            shouldHeadsetOn = false,
            interactionLogId = logId,
        ).subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDismissClick() {
        val logId = LogId()
        sendPlaybackClickLog.logClickFactor(ClickFactorContent.ArtistDetailPopularTrackHeaderPlaybackShuffle, logId).subscribeWithoutError()
        playArtistTracksById.playFiltered(
            artistId = artistId ?: return,
            isShuffleAll = true,
            queryText = filterQuery.get(),
            shouldHeadsetOn = false,
            interactionLogId = logId,
        ).subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onHeaderTextClick() {
        // Only logs the click and changes no state.
        sendClickLog(ClickFactorContent.ArtistDetailPopularTrackHeaderTextFilter).subscribeWithoutError()
    }

    /**
     * Deferred so filteredArtistTracks is read at subscription time, which lets back-to-back
     * load-more requests see the page count stored by the previous one.
     */
    private fun syncFilteredArtistTracks(
        artistId: String,
        query: String,
    ): Completable = Completable.defer {
        // Only the exact empty string clears; whitespace-only text is still fetched.
        if (query.isEmpty()) {
            filteredArtistTracks.set(null)
            return@defer Completable.complete()
        }

        // Tracks already loaded for the same query are kept and the next page is appended
        val previousTracks = filteredArtistTracks.get()
            ?.takeIf { it.query == query }?.tracks
            ?: emptyList()

        // The offset is the number of tracks already held. Example: 20 stored for "ab" plus a page
        // of 10 gives 30 stored. A new query starts at 0.
        getFilteredArtistTrackById.getFilteredArtistTracks(artistId, query, previousTracks.size)
            .map { it.copy(tracks = previousTracks + it.tracks) }
            .doOnSuccess { filteredArtistTracks.set(it) }
            .ignoreElement()
    }

    companion object {
        /**
         * Quiet period, in milliseconds, before filter text is synced.
         */
        private const val DEBOUNCE_TIMEOUT_MS = 300L
    }
}
