/*
 * Backs the downloaded-tracks screen. It exposes playback, mini-player and download state as
 * observable fields, keeps the track list sorted and filtered, and turns list and toolbar
 * callbacks into events or player calls. Once onStart has run, sort changes from the sort provider
 * reload the list using the stored query. Filter text reloads it using the current sort, but only
 * after a short delay. Each loaded result goes to sortSettingStore and rebuilds sectionIndex,
 * which index taps then search for a scroll position. Track-list subscriptions live in a
 * CompositeDisposable that onStart recreates and onStop disposes, so onStop cancels any query
 * still in flight.
 */
package app.downloaded.track

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.track.sortrecord.TrackSortRecord
import app.download.cleanup.TrackDownloadDeleter
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.download.track.query.SortedDownloadedTracksSource
import app.player.queue.DownloadedTrackPlayer
import app.miniplayer.query.MiniPlayerStateSource
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.sortsetting.DownloadedTrackSortProvider
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import f.a.g.p.sortfilter.SectionIndexer
import app.player.toolbar.title.TitleToolbarViewModel
import app.events.SingleLiveEvent
import fm.awa.common.R
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import fm.awa.data.sort_filter.dto.downloaded.DownloadedTrackSortCondition
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.realm.RealmResults
import java.util.concurrent.TimeUnit

class DownloadedTracksViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val observeDownloadedTracksByFilterSorted: SortedDownloadedTracksSource,
    private val observeDownloadedTrackSortCondition: DownloadedTrackSortProvider,
    private val deleteDownloadedTrackById: TrackDownloadDeleter,
    private val playDownloadedTracks: DownloadedTrackPlayer
) : ViewModel(), LifecycleAware, DownloadedTrackListener {

    /**
     * Holds the last loaded result, sort setting and query. Playback calls and later reloads read
     * the setting and query back from here.
     */
    val sortSettingStore: DownloadedTrackListViewModel = DownloadedTrackListViewModel()

    /**
     * Owns the track-query subscriptions for one start-to-stop span. It stays null until the first
     * onStart, and until then new queries are not added to it.
     */
    private var compositeDisposable: CompositeDisposable? = null

    /**
     * The most recent track query. Every new load or filter disposes it first, so a slower earlier
     * query cannot overwrite a newer result.
     */
    private var tracksDisposable: Disposable? = null

    override val disposableObserver by disposables()

    /**
     * Each field is set by a stream subscribed in onStart and stays null until that stream first
     * emits.
     */
    val mediaPlayingState: ObservableField<MediaPlayingState> = ObservableField()
    val downloadedContentState: ObservableField<DownloadedContentChecker> = ObservableField()
    val miniPlayerState: ObservableField<MiniPlayerState> = ObservableField()

    val navigationEvents: SingleLiveEvent<AbstractTrackListItem> = SingleLiveEvent()

    val events: SingleLiveEvent<DownloadedTracksEvent> = SingleLiveEvent()

    init {
        titleToolbarViewModel.setTitle(R.string.downloaded_track_title)
    }

    /**
     * Carries the list position to scroll to when an index key is picked.
     */
    val indexSelection: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * Section labels for the current result, rebuilt or cleared after every load.
     */
    val sectionIndex: SectionIndexer<TrackSortRecord> = SectionIndexer()

    fun deleteTrack(id: String) {
        deleteDownloadedTrackById.deleteTrack(id).subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Falls back to the default track sort until a result has been stored, for example before the
     * first sort emission arrives.
     */
    fun getSortSetting() = sortSettingStore.sortSetting
            ?: DownloadedSortSetting.ForTrack(DownloadedTrackSortCondition.DEFAULT)

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // A fresh container is made on each start because the previous one was disposed in onStop,
        // and a disposed CompositeDisposable immediately disposes anything added to it.
        compositeDisposable = CompositeDisposable()

        disposables.addAll(observeCurrentMediaPlayingState().subscribe(
            mediaPlayingState::set,
            errorHandlerViewModel::notifyError
        ))

        disposables.addAll(observeMiniPlayerState().subscribe(
            miniPlayerState::set,
            errorHandlerViewModel::notifyError
        ))

        // Errors from this stream go through notifyErrorAsBackground, unlike the other streams.
        disposables.addAll(observeDownloadedContentChecker().subscribe(
            downloadedContentState::set,
            errorHandlerViewModel::notifyErrorAsBackground
        ))

        // Results are delivered on the main thread because each emission reloads the list and
        // rebuilds the section labels the UI reads.
        disposables.addAll(observeDownloadedTrackSortCondition()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                        this::onSortSettingChanged,
                        errorHandlerViewModel::notifyError
        ))
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()

        // Cancels any pending filter delay or running track query. The field is not reset to null,
        // so loads started before the next onStart are disposed as soon as they are added.
        compositeDisposable?.let {
            it.dispose()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * While selecting, a menu tap only marks the track. Otherwise it emits a play event for the
     * screen to handle.
     */
    override fun onMenuRequested(id: String, isSelecting: Boolean, position: Int) {
        if (isSelecting) {
            events.dispatchValue(DownloadedTracksEvent.TrackSelectedEvent(id))
        } else {
            events.dispatchValue(DownloadedTracksEvent.TrackPlayEvent(id))
        }
    }

    override fun onPlayRequested(id: String, isSelecting: Boolean, position: Int) {
        if (isSelecting) {
            events.dispatchValue(DownloadedTracksEvent.TrackSelectedEvent(id))
        } else {
            // Gives the player the sort setting and stored query the list was loaded with, plus
            // the tapped position and id.
            playDownloadedTracks.playDownloadedTrackAt(
                    getSortSetting(),
                    sortSettingStore.query,
                    position,
                    id,
                    null
            ).subscribeWithHandler(errorHandlerViewModel)

        }
    }

    override fun onFilterChanged(newFilterText: String) {
        filterTracks(getSortSetting(), newFilterText)
    }

    /**
     * Supplies the key for section labels when the list is sorted by track name.
     */
    object TrackNameSelector : Function1<TrackSortRecord, String> {
        override fun invoke(track: TrackSortRecord): String {
            return track.sortIndex
        }
    }

    /**
     * Supplies the key for section labels when the list is sorted by artist name.
     */
    object ArtistNameSelector : Function1<TrackSortRecord, String> {
        override fun invoke(track: TrackSortRecord): String {
            return track.artistSortIndex
        }
    }

    private fun filterTracks(sortSetting: DownloadedSortSetting.ForTrack, query: String) {
        // Wait briefly on the main thread before running the filtered query
        tracksDisposable?.dispose()
        // Delaying an empty Completable by FILTER_DELAY_MILLISEC debounces typing. If "a" and then
        // "ab" are typed 200 ms apart, the second call disposes the first before its 300 ms pass,
        // so only the "ab" query runs.
        val disposable = Completable.complete()
                .delay(DownloadedTracksViewModel.FILTER_DELAY_MILLISEC, TimeUnit.MILLISECONDS)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .andThen(observeDownloadedTracksByFilterSorted.getDownloadedTracks(sortSetting, query))
                .subscribe(
                        { result ->
                            handleFilterResult(sortSetting, query, result)
                        },
                        { e ->
                            errorHandlerViewModel.notifyError(e)
                        }
                )
        tracksDisposable = disposable
        compositeDisposable?.add(disposable)
    }

    private fun handleFilterResult(sortSetting: DownloadedSortSetting.ForTrack, query: String, result: RealmResults<TrackSortRecord>) {
       saveSortedTracks(result, sortSetting, query)
    }

    /**
     * Unlike filterTracks, this queries at once and keeps whatever filter text was last stored.
     */
    private fun loadSortedTracks(sortSetting: DownloadedSortSetting.ForTrack, query: String?) {
        tracksDisposable?.dispose()
        val disposable = observeDownloadedTracksByFilterSorted.getDownloadedTracks(sortSetting, query)
            .subscribe(
                { result ->
                    handleSortResult(sortSetting, query, result)
                },
                { e ->
                    errorHandlerViewModel.notifyError(e)
                }
            )
        tracksDisposable = disposable
        compositeDisposable?.add(disposable)
    }

    private fun handleSortResult(sortSetting: DownloadedSortSetting.ForTrack, query: String?, result: RealmResults<TrackSortRecord>) {
        saveSortedTracks(result, sortSetting, query)
    }

    /**
     * Stores the result first and then rebuilds the labels from that same result.
     */
    private fun saveSortedTracks(result: RealmResults<TrackSortRecord>, sortSetting: DownloadedSortSetting.ForTrack, query: String?) {
        sortSettingStore.update(result, sortSetting, query)
        applySortCondition(result, sortSetting.sortCondition)
    }

    private fun onSortSettingChanged(sortSetting: DownloadedSortSetting.ForTrack) {
        loadSortedTracks(sortSetting, sortSettingStore.query)
    }

    private fun applySortCondition(trackList: List<TrackSortRecord>,
                                         sortCondition: DownloadedTrackSortCondition
    ) {
        // Only the two name sorts get section labels. Any other condition clears them.
        when (sortCondition) {
            DownloadedTrackSortCondition.TRACK_NAME -> sectionIndex.buildLabels(trackList, TrackNameSelector)
            DownloadedTrackSortCondition.ARTIST_NAME -> sectionIndex.buildLabels(trackList, ArtistNameSelector)
            else -> sectionIndex.clear()
        }
    }

    override fun onIndexSelected(indexKey: String) {
        // findPosition may give null or a negative value for an unknown key, and such taps are
        // ignored.
        val position = sectionIndex.findPosition(indexKey)

        if (null != position && position >= 0) {
            indexSelection.dispatchValue(position)
        }
    }

    override fun onShuffleClick() {
        // Shuffle and dismiss both play the whole list with the current sort and query. They
        // differ only in the boolean passed here.
        playDownloadedTracks.playDownloadedTracks(
            getSortSetting(),
            sortSettingStore.query,
            false,
            null
        ).subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDismissClick() {
        playDownloadedTracks.playDownloadedTracks(
            getSortSetting(),
            sortSettingStore.query,
            true,
            null
        ).subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onFilterClick() {
    }

    /**
     * Re-emits the current sort setting, or the default if none is stored, as a SortChangedEvent.
     */
    override fun onCancel() {
        events.dispatchValue(DownloadedTracksEvent.SortChangedEvent(getSortSetting()))
    }

    companion object {
        /**
         * Debounce window used by filterTracks.
         */
        private const val FILTER_DELAY_MILLISEC = 300L
    }
}
