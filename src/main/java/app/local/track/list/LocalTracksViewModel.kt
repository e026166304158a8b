/*
 * Drives the local-track list screen. Filter text flows through a debounced processor into
 * loadTracks, which syncs the library if needed, searches, and then pushes the results into
 * filterState and the section indexer. The playback callbacks read the last loaded list from
 * filterState, so they do nothing until a load succeeds. Player and mini-player state are mirrored
 * into observable fields for binding.
 */
package app.local.track.list

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.local.library.model.LocalTrack
import app.local.commands.LocalTrackSource
import app.local.commands.LocalTrackClearSource
import app.local.query.TrackExists
import app.local.query.TracksSearch
import app.player.queue.TrackListPlayer2
import app.miniplayer.query.MiniPlayerStateSource
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.loading.LoadingViewModel
import app.error.ErrorViewModel
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.player.toolbar.title.TitleToolbarViewModel
import app.events.SingleLiveEvent
import f.a.g.p.sortfilter.SectionIndexer
import fm.awa.common.R
import fm.awa.common.rx.andLazySingle
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.sort_filter.dto.local.LocalTrackSortCondition
import java.util.concurrent.TimeUnit

class LocalTracksViewModel(context: Context, val titleToolbar: TitleToolbarViewModel, private val loadingSpinner: LoadingViewModel, private val errorHandler: ErrorViewModel, private val observeMiniPlayerState: MiniPlayerStateSource, private val syncLocalTracks: LocalTrackSource, private val clearLocalTracks: LocalTrackClearSource, private val getLocalTracks: TracksSearch, private val isLocalTracksSynced: TrackExists, private val playLocalTracks: TrackListPlayer2, private val observeCurrentMediaPlayingState: MediaPlayingStateSource) : ViewModel(), LifecycleAware, LocalTracksCallbacks {
    val miniPlayerStateLiveData = ObservableField<MiniPlayerState>()
    val mediaPlayingStateLiveData = ObservableField<MediaPlayingState>()
    val filterState = LocalTrackListState()
    val navigationEvents = SingleLiveEvent<LocalTracksNavigation>()
    val dialogEvents = SingleLiveEvent<LocalTracksDialogEvent>()
    val selectedIndex = SingleLiveEvent<Int>()
    /**
     * Keeps the latest filter, so a subscription made in onCreate after a filter was set replays
     * it.
     */
    private val filterSubject = io.reactivex.rxjava3.processors.BehaviorProcessor.create<String>()
    private val sectionIndexer = SectionIndexer<LocalTrack>()
    /**
     * Holds load subscriptions apart from the lifecycle container given to onCreate; onStop clears
     * it, which cancels any load in progress.
     */
    private var disposables: io.reactivex.rxjava3.disposables.CompositeDisposable? = null
    /**
     * The current load, disposed before a new one starts so that an older, slower search cannot
     * overwrite a newer result.
     */
    private var loadDisposable: io.reactivex.rxjava3.disposables.Disposable? = null
    override val disposableObserver: LifecycleDisposable by disposables()

    init {
        titleToolbar.setTitle(R.string.local_track_toolbar_title)
    }

    override fun onCreate(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onCreate(disposables)
        this.disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
        disposables.addAll(observeCurrentMediaPlayingState.invoke().subscribe({ mediaPlayingStateLiveData.set(it) }, { timber.log.Timber.e(it) }))
        disposables.addAll(observeMiniPlayerState.invoke().subscribe({ miniPlayerStateLiveData.set(it) }, { timber.log.Timber.e(it) }))
        disposables.addAll(filterSubject
                .onBackpressureLatest()
                .debounce(FILTER_DEBOUNCE, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ loadTracks(it) }, { timber.log.Timber.e(it) }))
        // When a filter was already emitted, the replayed value reaches loadTracks after the
        // debounce, so an unfiltered load here would be redundant.
        if (!filterSubject.hasValue()) {
            loadTracks()
        }
    }

    override fun onIndexSelected(indexText: String) {
        // A negative position means no section matches, and no event is sent.
        sectionIndexer.findPosition(indexText).takeIf { it >= 0 }?.let { selectedIndex.dispatchValue(it) }
    }

    override fun onTrackMenuSelected(trackId: String, index: Int) {
        filterState.tracks?.let {
            // The index is a position in the currently loaded, possibly filtered list; with no
            // list loaded, nothing plays.
            playLocalTracks.playTrackListAt(it, index).subscribeWithHandler(errorHandler)
        }
    }

    override fun onFilterChanged(filter: String) {
        filterSubject.onNext(filter)
    }

    override fun onCancel() {
    }

    override fun onDismissClick() {
        filterState.tracks?.let {
            playLocalTracks.playTrackList(it, true).subscribeWithHandler(errorHandler)
        }
    }

    override fun onFilterClick() {
    }

    override fun onShuffleClick() {
        filterState.tracks?.let {
            playLocalTracks.playTrackList(it, isShuffle = false)
                    .subscribeWithHandler(errorHandler)
        }
    }

    override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onStart(disposables)
    }

    override fun onResume(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        disposables?.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        clearLocalTracks()
                .subscribeWithoutError()
    }

    fun loadTracks(filterText: String? = null) {
        loadDisposable?.dispose()
        // Results are observed on the main thread because they update bindable state; doFinally
        // hides the spinner on success, error or disposal, even when it was never shown.
        createSyncCompletable()
                .andLazySingle { getLocalTracks.searchTracks(filterText) }
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally { loadingSpinner.hideLoading() }
                .subscribe({
                    // The sort condition is always DEFAULT here, so update() only reacts to new
                    // lists or new text.
                    filterState.update(it, LocalTrackSortCondition.DEFAULT, filterText)
                    updateTrackIndex(it)
                }, { errorHandler.notifyError(it) })
                .also { loadDisposable = it }
                .let { disposables?.add(it) }
    }

    // Syncs the local tracks first, showing the spinner, when they have not been synced yet.
    fun createSyncCompletable(): io.reactivex.rxjava3.core.Completable =
            isLocalTracksSynced()
                    .filter { !it }
                    .flatMapCompletable {
                        // Reached only when isLocalTracksSynced emitted false; when the tracks are
                        // already synced, the filter leaves nothing and the completable completes
                        // at once, with no spinner and no sync.
                        loadingSpinner.showLoading()
                        syncLocalTracks()
                    }

    fun updateTrackIndex(tracks: List<LocalTrack>) {
        // Rebuilt after every load so that section positions match the list just displayed; labels
        // come from each track's sortKey.
        sectionIndexer.buildLabels(tracks, TrackIdMapper)
    }

    companion object {
        /**
         * Milliseconds of quiet needed before a filter is applied: typing "a", "ab" and "abc"
         * within 300 ms of each other loads only "abc", and distinctUntilChanged drops a repeat of
         * the same text.
         */
        private const val FILTER_DEBOUNCE = 300L
    }
}
