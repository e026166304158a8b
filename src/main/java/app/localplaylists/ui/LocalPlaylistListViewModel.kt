/*
 * Backs a screen listing device-local playlists. In onStart it subscribes to mini-player state,
 * media playing state, sort condition and debounced filter text, and both sort and filter changes
 * funnel into loadPlaylists. loadPlaylists syncs the playlists first if they are not synced yet,
 * then searches by query and stores the result in selection and sectionIndexer. The click
 * callbacks read selection.items and either start playback or emit one-shot events. onDestroy runs
 * the clear command.
 */
package app.localplaylists.ui

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.andLazySingle
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.sort_filter.dto.local.LocalPlaylistSortCondition
import fm.awa.data.sort_filter.dto.local.LocalSortSetting
import app.local.library.model.LocalPlaylist
import app.local.commands.LocalPlaylistSource
import app.local.query.PlaylistExists
import app.local.query.PlaylistsSearch
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.TrackListPlayer
import app.sortsetting.LocalPlaylistSortProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import fm.awa.liverpool.ui.common.lifecycleDisposable
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.loading.LoadingViewModel
import app.feedback.FeedbackViewModel
import f.a.g.p.sortfilter.SectionIndexer
import app.player.toolbar.title.TitleToolbarViewModel
import java.util.concurrent.TimeUnit

class LocalPlaylistListViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    val snackbarViewModel: FeedbackViewModel,
    val loadingSpinnerViewModel: LoadingViewModel,
    val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val syncLocalPlaylists: LocalPlaylistSource,
    private val clearLocalPlaylists: LocalPlaylistSource,
    private val getLocalPlaylists: PlaylistsSearch,
    private val isLocalPlaylistsSynced: PlaylistExists,
    private val playLocalPlaylists: TrackListPlayer,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeLocalPlaylistSortCondition: LocalPlaylistSortProvider
) : ViewModel(), LifecycleAware, LocalPlaylistsCallbacks {

    /**
     * Recreated in each onStart and disposed in onStop. Only load subscriptions are added here,
     * and while it is null a load is tracked solely through loadDisposable.
     */
    var disposables: io.reactivex.rxjava3.disposables.CompositeDisposable? = null
    /**
     * Holds the current load so that starting a new one cancels the previous one.
     */
    private var loadDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    val miniPlayerStateRelay: ObservableField<MiniPlayerState> = ObservableField()
    val mediaPlayingStateRelay: ObservableField<MediaPlayingState> = ObservableField()

    /**
     * Holds the items, sort condition and query of the last successful load. Callbacks return
     * early while items is still null.
     */
    val selection: LocalPlaylistsViewState = LocalPlaylistsViewState()

    val addToPlaylistEvents = SingleLiveEvent<LocalPlaylistsNavigation>()

    val navigationEvents = SingleLiveEvent<SortFilterState>()
    val indexEvents = SingleLiveEvent<Int>()

    override val disposableObserver: LifecycleDisposable by lifecycleDisposable()

    /**
     * A BehaviorProcessor keeps the latest filter, so the subscription made in onStart receives
     * text entered before the screen started.
     */
    private val filterSubject: io.reactivex.rxjava3.processors.BehaviorProcessor<String> = io.reactivex.rxjava3.processors.BehaviorProcessor.create()
    val sectionIndexer = SectionIndexer<LocalPlaylist>()

    /**
     * Falls back to DEFAULT until a load has stored a sort condition in selection.
     */
    private val sortSetting: LocalSortSetting.ForPlaylist
        get() = LocalSortSetting.ForPlaylist(selection.sortCondition ?: LocalPlaylistSortCondition.DEFAULT)

    init {
        titleToolbarViewModel.setTitle(R.string.local_playlist_toolbar_title)
    }

    companion object {}
    override fun onFilterChanged(filter: String) {
        filterSubject.onNext(filter)
    }

    override fun onIndexSelected(indexText: String) {
        // A null or negative position means no matching label, and then no scroll event is sent.
        val position = sectionIndexer.findPosition(indexText)
        if (position != null && position >= 0) {
            indexEvents.dispatchValue(position)
        }
    }

    override fun onPlaylistClicked(playlistMediaId: String, position: Int) {
        val tracks = selection.items ?: return
        // Passes the whole loaded list together with the clicked id.
        playLocalPlaylists.shuffleTracks(tracks, playlistMediaId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onFilterClick() {
    }

    override fun onShuffleClick() {
        val tracks = selection.items ?: return
        // Differs from onDismissClick only in the boolean passed to playTracks.
        playLocalPlaylists.playTracks(tracks, false)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDismissClick() {
        val tracks = selection.items ?: return
        playLocalPlaylists.playTracks(tracks, true)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onPlaylistMenuOpened(playlistMediaId: String, playlistName: String) {
        val tracks = selection.items ?: return
        // mediaPlaylistIds carries the ids of every loaded playlist, not only the one whose menu
        // was opened.
        addToPlaylistEvents.dispatchValue(
            LocalPlaylistsNavigation.ToLocalPlaylistDetail(
                playlistMediaId = playlistMediaId,
                playlistName = playlistName,
                mediaPlaylistIds = tracks.map { it.id }
            )
        )
    }

    override fun onCancel() {
        // Builds the dialog state from the sort currently held in selection.
        navigationEvents.dispatchValue(SortFilterState.SortDialog(sortSetting = sortSetting))
    }

    override fun onCreate(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onCreate(disposables)
    }

    override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        // Inside this method the parameter shadows the field, so these four subscriptions go into
        // the passed-in composite, while the fresh field collects only loads.
        super.onStart(disposables)
        this.disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

        disposables.addAll(
            observeMiniPlayerState()
                .subscribe(
                    this.miniPlayerStateRelay::set,
                    timber.log.Timber::d
                )
        )
        disposables.addAll(
            observeCurrentMediaPlayingState()
                .subscribe(
                    this.mediaPlayingStateRelay::set,
                    timber.log.Timber::d
                )
        )

        // A sort change reloads with the current query, so the filter text survives a sort change.
        disposables.addAll(
            observeLocalPlaylistSortCondition()
                .subscribe(
                    { sortCondition: LocalSortSetting.ForPlaylist ->
                        loadPlaylists(sortCondition, selection.query)
                    },
                    timber.log.Timber::d
                )
        )
        // Typing "a", "ab", "abc" within 300 ms yields one load for "abc". distinctUntilChanged
        // skips a reload when the settled text equals the previous one. observeOn moves the result
        // back to the main thread, because debounce emits on its own scheduler.
        disposables.addAll(
            filterSubject.onBackpressureLatest()
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(
                    { query ->
                        loadPlaylists(sortSetting, query)
                    },
                    timber.log.Timber::d
                )
        )
    }

    override fun onResume(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Disposes only the field, which holds the load subscriptions.
        this.disposables?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        (
            clearLocalPlaylists()
        ).subscribeWithoutError()
    }

    private fun loadPlaylists(playlist: LocalSortSetting.ForPlaylist, query: String?) {
        // Without this, a slower earlier query could finish last and overwrite the results of a
        // newer one.
        loadDisposable?.dispose()
        val disposable = syncLocalPlaylistsIfNeeded()
            .andLazySingle {
                getLocalPlaylists.searchPlaylists(query)
            }
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .doFinally {
                loadingSpinnerViewModel.hideLoading()
            }
            .subscribe(
                { data: List<LocalPlaylist> ->
                    selection.updateFilter(
                        items = data,
                        sortCondition = playlist.sortCondition,
                        query = query
                    )
                    updateIndexedPlaylists(data)
                },
                {
                    errorHandlerViewModel.notifyError(it)
                }
            )

        // Adding the load to the field lets onStop cancel a load that is still in flight.
        this.disposables?.add(disposable)
        loadDisposable = disposable
    }

    fun showPermissionDeniedAlert() {
        snackbarViewModel.showAlert(R.string.library_permission_denied_alert_message)
    }

    private fun updateIndexedPlaylists(songs: List<LocalPlaylist>) {
        // Section labels come from each playlist's sortKey.
        sectionIndexer.buildLabels(songs) { localPlaylist -> localPlaylist.sortKey }
    }

    // Syncs the local playlists only while they are not synced yet.
    private fun syncLocalPlaylistsIfNeeded(): io.reactivex.rxjava3.core.Completable =
        isLocalPlaylistsSynced()
            .filter { isSynced -> !isSynced }
            .flatMapCompletable {
                // When isSynced is true the filter leaves the Maybe empty, the Completable
                // completes at once, and neither the spinner nor the sync runs.
                loadingSpinnerViewModel.showLoading()
                syncLocalPlaylists()
            }
}
