/*
 * Backs a local album list screen: it syncs the device albums when the existence check reports
 * none, searches them with an optional text filter, and passes the result to a filter state and a
 * section indexer used for index jumps. Filter text goes through a BehaviorProcessor, is debounced
 * and deduplicated, and each emission restarts the load. Loads are tracked only after onStart,
 * which creates the per-start CompositeDisposable that onStop disposes. Clicks turn the current
 * album list into navigation events or playback requests, with playback errors routed to the error
 * view model.
 */
package app.localalbums

import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel
import app.local.commands.LocalAlbumClearSource
import app.local.commands.LocalAlbumCommandSource
import app.local.library.model.LocalAlbum
import app.local.query.AlbumExists
import app.local.query.AlbumsSearch
import app.loading.LoadingViewModel
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.TrackListPlayer3
import app.player.toolbar.title.TitleToolbarViewModel
import f.a.g.p.sortfilter.SectionIndexer
import app.ui.lifecycle.LifecycleDisposables
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.util.subscribeWithHandler
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.andLazySingle
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.sort_filter.dto.local.LocalAlbumSortCondition
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import timber.log.Timber
import java.util.concurrent.TimeUnit

class LocalAlbumsViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val loadingSpinnerViewModel: LoadingViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val syncLocalAlbums: LocalAlbumCommandSource,
    private val clearLocalAlbums: LocalAlbumClearSource,
    private val getLocalAlbums: AlbumsSearch,
    private val isLocalAlbumsSynced: AlbumExists,
    private val playLocalAlbums: TrackListPlayer3,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource
) : ViewModel(), LifecycleAware, LocalAlbumsListener {

    /**
     * Created in onStart and disposed in onStop; while it is null, a load is tracked only through
     * loadDisposable.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Holds the most recent load so that a newer search can cancel it before starting.
     */
    private var loadDisposable: io.reactivex.rxjava3.disposables.Disposable? = null

    val miniPlayerStateSubject = ObservableField<MiniPlayerState>()
    val mediaPlayingStateSubject = ObservableField<MediaPlayingState>()

    val selectedAlbums = LocalAlbumsFilterState()

    val albumSelectionSubject = SingleLiveEvent<LocalAlbumsNavigation>()
    val spinnerSubject = SingleLiveEvent<LocalAlbumsDialogEvent>()
    val indexSubject = SingleLiveEvent<Int>()

    override val disposableObserver: LifecycleDisposables by disposables()

    /**
     * Keeps the last filter text, so a later onStart replays it to the new subscriber instead of
     * doing an unfiltered load.
     */
    private val filterSubject: BehaviorProcessor<String> = BehaviorProcessor.create<String>()

    init {
        titleToolbarViewModel.setTitle(R.string.local_album_toolbar_title)
    }

    /**
     * When albums already exist this completes without emitting anything; only when the existence
     * check yields false is the spinner shown and the sync run. The spinner is hidden by the
     * doFinally in loadAlbums.
     */
    fun createSyncCompletable(): Completable {
        return isLocalAlbumsSynced()
            .filter { isAlbumSynced -> !isAlbumSynced }
            .flatMapCompletable {
                loadingSpinnerViewModel.showLoading()
                syncLocalAlbums()
            }
    }

    private fun loadAlbums(searchText: String? = null) {
        // Cancels an earlier search so that an older, slower result cannot overwrite a newer one.
        loadDisposable?.dispose()
        val disposable = createSyncCompletable().andLazySingle { getLocalAlbums.searchAlbums(searchText) }
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .doFinally { loadingSpinnerViewModel.hideLoading() }
            .subscribe(
                {
                    // The sort condition is always DEFAULT; the search text is passed along with
                    // the list.
                    selectedAlbums.updateFilter(it, LocalAlbumSortCondition.DEFAULT, searchText)
                    // Labels are rebuilt from each new list so that index positions match the list
                    // just loaded.
                    updateIndexedAlbums(it)
                },
                { errorHandlerViewModel.notifyError(it) }
            )

        loadDisposable = disposable
        // After onStop the composite is disposed, and RxJava disposes anything added to a disposed
        // CompositeDisposable at once, so a load started then is cancelled immediately.
        disposables?.add(disposable)
    }

    private val albumIndexer = SectionIndexer<LocalAlbum>()

    private fun updateIndexedAlbums(list: List<LocalAlbum>) {
        albumIndexer.buildLabels(list) { localAlbum -> localAlbum.displayInfo }
    }

    override fun onStart(compositeDisposable: CompositeDisposable) {
        super.onStart(compositeDisposable)

        disposables = CompositeDisposable()

        compositeDisposable.addAll(
            observeMiniPlayerState().subscribe(
                { miniPlayerStateSubject.set(it) },
                { Timber.d(it) })
        )

        compositeDisposable.addAll(
            observeCurrentMediaPlayingState().subscribe(
                { mediaPlayingStateSubject.set(it) },
                { Timber.d(it) })
        )

        // A burst of typing within 300 ms yields only the last text, and the same text twice in a
        // row does not reload. Because the processor replays its last value, a restart reloads
        // with the last filter.
        val disposable = filterSubject
            .onBackpressureLatest()
            .debounce(300, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { loadAlbums(it) },
                { Timber.d(it) })

        compositeDisposable.addAll(disposable)

        // Only a start before any filter has been typed needs an explicit unfiltered load.
        if (!filterSubject.hasValue()) {
            loadAlbums()
        }
    }

    override fun onCreate(compositeDisposable: CompositeDisposable) {
        super.onCreate(compositeDisposable)
    }

    override fun onResume(compositeDisposable: CompositeDisposable) {
        super.onResume(compositeDisposable)
    }

    /**
     * Passes the ids of every album in the current list along with the clicked one; nothing is
     * dispatched while the list is still null.
     */
    override fun onAlbumClick(albumMediaId: String, albumName: String) {
        selectedAlbums
            .items
            ?.map { it.id }
            ?.let { albumIds ->
            albumSelectionSubject.dispatchValue(LocalAlbumsNavigation.ToLocalAlbumDetail(albumMediaId, albumName, albumIds))
        }

    }

    override fun onCancel() {
        //no-op
    }

    override fun onIndexSelected(indexText: String) {
        // A negative position means no label matched, and then no scroll event is sent.
        albumIndexer.findPosition(indexText)
            .takeIf { it >= 0 }?.also {
            indexSubject.dispatchValue(it)
        }
    }

    /**
     * Same call as in onShuffleClick except for the boolean passed to playTrackList.
     */
    override fun onDismissClick() {
        selectedAlbums.items?.let { selected ->
            playLocalAlbums.playTrackList(selected, true).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    fun showPermissionDenied() {
        snackbarViewModel.showAlert(
            R.string.library_permission_denied_alert_message
        )
    }

    /**
     * Starts playback of the current list from the given album; nothing happens while the list is
     * null.
     */
    override fun onAlbumMenuClick(albumMediaId: String, position: Int) {
        selectedAlbums.items?.let { selected ->
            playLocalAlbums.playTrackListFrom(selected, albumMediaId).subscribeWithHandler(errorHandlerViewModel)
        }

    }

    override fun onFilterChanged(filter: String) {
        filterSubject.onNext(filter)
    }

    override fun onFilterClick() {

    }

    override fun onShuffleClick() {
        selectedAlbums.items?.let { selected ->
            playLocalAlbums.playTrackList(selected, false).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs the clear as the view model goes away; its completion is not awaited here.
        clearLocalAlbums().subscribeWithoutError()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // Cancels loads still in flight; the subscriptions added to the lifecycle-provided
        // composite are not touched here.
        disposables?.dispose()
    }


    companion object
}
