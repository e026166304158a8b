/*
 * Drives a playlist-editing screen that lists one artist's tracks. It syncs those tracks once in
 * onCreate. Each onStart then subscribes to the artist name, media, preview player state and
 * download checkers, and pushes the results into observable fields for binding. Filter text and
 * load-more requests arrive through two Rx processors whose pipelines are built in onStart with
 * the disposables passed in, so setBundle must come before onCreate and onStart or nothing loads.
 * Filtered pages are appended into filteredArtistTracks, which also records the last query shown;
 * without a filter, load-more uses the unfiltered paged source.
 */
package app.playlist.add.artisttracks

import fm.awa.liverpool.ui.edit_playlist.add.artist.track.EditPlaylistAddFromArtistTracksBundle
import android.graphics.Rect
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.andLazy
import fm.awa.data.artist.dto.FilteredArtistTracks
import app.discovery.model.ArtistEntity
import app.discovery.model.ArtistMediaEntity
import app.playback.track.PlaybackTrack
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import app.artist.source.ArtistTracksPagedSource
import app.artist.source.ArtistTracksSource
import app.artist.query.ArtistItemsSource
import app.artist.query.ArtistTrackItemsSource
import app.artist.query.FilteredArtistTracksSource
import app.content.DownloadedContentChecker
import app.content.DownloadedContentCheckerForSearchTrack
import app.download.track.query.DownloadedContentCheckerForSearchTrackSource
import app.download.track.query.DownloadedContentCheckerSource
import app.preview.playback.command.PreviewByIdStarter
import app.preview.playback.command.PreviewStarter
import app.preview.playback.command.PreviewStopper
import app.preview.info.PreviewInfoProvider
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.ui.player.trackline.EditPlaylistAddViewModel
import app.error.ErrorViewModel
import app.player.preview.isCurrentTrack
import app.events.DistinctStringLiveData
import app.events.SingleLiveEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults
import io.realm.RealmList
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit

class EditPlaylistAddArtistTracksPresenter(
    val editPlaylistAddViewModel: EditPlaylistAddViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val syncArtistTracksById: ArtistTracksSource,
    private val observeArtistById: ArtistItemsSource,
    private val observeArtistTracksById: ArtistTrackItemsSource,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val observeDownloadedContentCheckerForSearchTrack: DownloadedContentCheckerForSearchTrackSource,
    private val getFilteredArtistTrackById: FilteredArtistTracksSource,
    private val syncMoreArtistTracksById: ArtistTracksPagedSource,
    private val observePreviewPlayerInfo: PreviewInfoProvider,
    private val playByTrackIdForPreview: PreviewStarter,
    private val stopPlayingForPreview: PreviewStopper,
    private val seekToPositionForPreview: PreviewByIdStarter
) : ViewModel(), LifecycleAware, TrackActionListener {

    companion object {
        /**
         * A query is fetched only after 300 ms pass with no newer text, so typing "abc" quickly
         * yields one fetch, for "abc".
         */
        const val DEBOUNCE_TIMEOUT_MS = 300L
    }

    /**
     * Source of artistId; while it is null, onCreate and onStart return before subscribing
     * anything.
     */
    private var bundle: EditPlaylistAddFromArtistTracksBundle? = null

    val artistSubject = DistinctStringLiveData()
    val artworkSubject = ObservableField<RealmList<PlaybackTrack>>()
    /**
     * A BehaviorProcessor keeps the last query, so the pipeline rebuilt on each onStart receives
     * that query again; the query check inside switchMapCompletable handles the replay.
     */
    private val filterQueryTextProcessor = io.reactivex.rxjava3.processors.BehaviorProcessor.create<String>()
    /**
     * A PublishProcessor, so a load-more request emitted while no pipeline is subscribed is
     * dropped rather than queued.
     */
    private val loadMoreRequestProcessor = io.reactivex.rxjava3.processors.PublishProcessor.create<Unit>()

    /**
     * Holds the latest filter text at once, without debounce; loadMoreArtistTracks reads it to
     * choose between filtered and unfiltered paging.
     */
    val filterQuery = DistinctStringLiveData()
    /**
     * Accumulated filtered result whose query field tells which query the tracks belong to; null
     * after an empty query.
     */
    val filteredArtistTracks = ObservableField<FilteredArtistTracks>()
    val previewPlayerInfoSubject = ObservableField<PreviewPlayerInfo>()
    val downloadedContentSubject = ObservableField<DownloadedContentChecker>()
    val searchTrackDownloadedSubject = ObservableField<DownloadedContentCheckerForSearchTrack>()

    val uiEvents = SingleLiveEvent<EditPlaylistAddFromArtistTracksNavigation>()
    val messageEvents = SingleLiveEvent<EditPlaylistAddFromArtistTracksDialogEvent>()

    override val disposableObserver by disposables()

    fun setBundle(bundle: EditPlaylistAddFromArtistTracksBundle) {
        this.bundle = bundle
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
        val artistId = bundle?.artistId ?: return
        // This one-shot sync is not added to the disposables, so clearing them does not cancel it.
        syncArtistTracksById
            .getArtistTracks(artistId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        val artistId = bundle?.artistId ?: return
        observeArtistById
            .getArtistItems(artistId)
            .subscribe(::onArtistLoaded, errorHandlerViewModel::notifyError)
            .also(disposables::add)
        observeArtistTracksById
            .getArtistTrackItems(artistId)
            .subscribe({ onArtworkLoaded(it) }, errorHandlerViewModel::notifyError)
            .also(disposables::add)
        // After the debounce, distinctUntilChanged drops a repeat of the previous query, and
        // switchMapCompletable cancels an in-flight fetch when a newer query arrives.
        filterQueryTextProcessor
            .onBackpressureLatest()
            .debounce(DEBOUNCE_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .switchMapCompletable {
                // The query replayed on a new start is already shown: fetching it would append a page.
                if (it == filteredArtistTracks.get()?.query) Completable.complete()
                else syncFilteredTracksThenStopPreview(artistId, it)
            }
            .subscribeWithHandler(errorHandlerViewModel)
            .also(disposables::add)
        // With maxConcurrency 1, only one page load runs at a time, and onBackpressureLatest keeps
        // just the newest pending request, so repeated requests during a load collapse into one
        // follow-up.
        loadMoreRequestProcessor.onBackpressureLatest()
            .flatMapCompletable({
                // Each load reports its own error and then completes, so one failure does not end
                // the pipeline for later requests.
                loadMoreArtistTracks(artistId)
                    .doOnError { errorHandlerViewModel.notifyError(it) }
                    .onErrorComplete()
            }, false, 1)
            .subscribeWithHandler(errorHandlerViewModel)
            .also(disposables::add)
        disposables.addAll(
            observePreviewPlayerInfo()
                .subscribe(::onPreviewInfoUpdated, errorHandlerViewModel::notifyError)
        )
        // Download checker errors go to notifyErrorAsBackground, not notifyError.
        disposables.addAll(
            observeDownloadedContentChecker()
                .subscribe({ downloadedContentSubject.set(it) }, errorHandlerViewModel::notifyErrorAsBackground)
        )
        disposables.addAll(
            observeDownloadedContentCheckerForSearchTrack()
                .subscribe({ searchTrackDownloadedSubject.set(it) }, errorHandlerViewModel::notifyErrorAsBackground)
        )
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Stops any preview when the screen stops; this subscription is not added to the
        // disposables.
        stopPlayingForPreview().subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onClosed() {
        // Feeds the load-more pipeline, which fetches the next page.
        loadMoreRequestProcessor.onNext(Unit)
    }

    override fun onSelectionChanged(position: Int, selected: Boolean) {
        // Deselection does nothing. On selection, the position, widened to Long, is passed to
        // startPreviewById.
        if (selected.not()) return

        seekToPositionForPreview.startPreviewById(position.toLong()).subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onFilterUpdated(text: String) {
        // The LiveData is set right away so load-more sees the new text, while the processor feeds
        // the debounced fetch.
        filterQuery.set(text)
        filterQueryTextProcessor.onNext(text)
    }

    override fun onTrackTapped(trackId: String, position: Int) {
        stopPlayingForPreview()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // Stops the preview when this track is the one playing, otherwise starts it.
    override fun onTrackRemoved(trackId: String, position: Int) {
        // orFalse treats missing player info as not current, so the preview starts.
        if (previewPlayerInfoSubject.get()?.isCurrentTrack(trackId, position).orFalse()) {
            stopPlayingForPreview()
        } else {
            playByTrackIdForPreview.startPreview(trackId, false, position, null)
        }.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onArtworkClicked(trackId: String, position: Int, artworkRect: Rect, request: EntityImageRequest?) {
        // Hands the artwork bounds and image request to the shared view model for the selection
        // animation.
        editPlaylistAddViewModel.selectTrackWithAnimation(trackId, artworkRect, request)
    }

    private fun onArtistLoaded(results: RealmResults<ArtistEntity>) {
        val artistEntity = results.firstOrNull()

        // Only the first result is used; an empty result sets a null name.
        artistSubject.set(artistEntity?.getName())
    }

    private fun onArtworkLoaded(results: RealmResults<ArtistMediaEntity>) {
        val artistMediaEntity = results.firstOrNull()

        // An empty result sets null media.
        artworkSubject.set(artistMediaEntity?.getMedia())
    }

    // Appends the next page to the tracks already loaded for the same query.
    private fun fetchFilteredArtistTracks(query: String, artistId: String): Completable {
        // An empty query clears the list instead of fetching. Whitespace-only text is not empty
        // and is fetched.
        if (query.isEmpty()) {
            filteredArtistTracks.set(null)

            return Completable.complete()
        }

        // Worked case: with 20 tracks shown for "rock", the next fetch passes offset 20 and stores
        // those 20 plus the new page. A different query starts from an empty list at offset 0.
        val currentTracks = filteredArtistTracks.get()
            ?.takeIf { it.query == query }
            ?.tracks
            .orEmpty()

        // The field is set only on success, so a failed page leaves the shown list unchanged.
        return getFilteredArtistTrackById.getFilteredArtistTracks(artistId, query, currentTracks.size)
            .map { it.copy(tracks = currentTracks + it.tracks) }
            .doOnSuccess { filteredArtistTracks.set(it) }
            .ignoreElement()
    }

    /**
     * defer reads filteredArtistTracks at subscription time, so the offset counts pages appended
     * by earlier loads, not the state when this Completable was built.
     */
    private fun syncFilteredArtistTracks(artistId: String, query: String) = Completable.defer {
        fetchFilteredArtistTracks(query, artistId)
    }

    private fun onPreviewInfoUpdated(info: PreviewPlayerInfo?) {
        previewPlayerInfoSubject.set(info)
    }

    /**
     * The preview stop is chained after the filtered sync and runs only once the sync completes.
     */
    private fun syncFilteredTracksThenStopPreview(artistId: String, it: String) =
        syncFilteredArtistTracks(artistId, it)
            .andLazy {
                stopPlayingForPreview()
            }

    /**
     * A non-blank filter pages the filtered list; null or blank text falls back to the artist's
     * full paged track list.
     */
    private fun loadMoreArtistTracks(artistId: String) =
        filterQuery
            .value
            ?.takeIf(String::isNotBlank)
            ?.let { syncFilteredArtistTracks(artistId, it) }
            ?: syncMoreArtistTracksById.getArtistTracksPaged(artistId)

}
