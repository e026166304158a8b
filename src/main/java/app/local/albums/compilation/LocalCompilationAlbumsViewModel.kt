/*
 * Drives the compilation albums screen: it syncs local compilation albums when needed, searches
 * them by a debounced filter string, and publishes results through albumList for data binding.
 * Mini player and playing state streams are copied into observable fields while started. Play,
 * shuffle and track clicks read the current album list and hand it to QueueTrackPlayer, reporting
 * failures to the error view model. Search subscriptions live in a CompositeDisposable that onStop
 * disposes.
 */
package app.local.albums.compilation

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.andLazySingle
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.local.commands.LocalCompilationAlbumClearSource
import app.local.commands.LocalCompilationAlbumSource
import app.local.query.CompilationAlbumExists
import app.local.query.CompilationAlbumsSearch
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.QueueTrackPlayer
import app.events.SingleLiveEvent
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

internal class LocalCompilationAlbumsViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val syncLocalCompilationAlbums: LocalCompilationAlbumSource,
    private val clearLocalCompilationAlbums: LocalCompilationAlbumClearSource,
    private val getLocalCompilationAlbums: CompilationAlbumsSearch,
    private val isLocalCompilationAlbumsSynced: CompilationAlbumExists,
    private val playLocalCompilationAlbumTracks: QueueTrackPlayer,
) : ViewModel(), LifecycleAware, AlbumTrackActions {

    override val disposableObserver by disposables()

    /**
     * Holds the latest filter text; onFilterChanged pushes into it and the pipeline built in
     * onStart turns it into searches.
     */
    private val filterSubject: io.reactivex.rxjava3.processors.BehaviorProcessor<String> = io.reactivex.rxjava3.processors.BehaviorProcessor.create()

    private var disposables: CompositeDisposable? = null

    /**
     * The one search in flight, tracked so a new search can cancel it.
     */
    private var searchDisposable: Disposable? = null

    val miniPlayerState: ObservableField<MiniPlayerState> = ObservableField()
    val albumList = CompilationAlbumsFilterState()
    val mediaPlayingState: ObservableField<MediaPlayingState> = ObservableField()

    val navigationEvents = SingleLiveEvent<LocalCompilationAlbumsNavigation>()
    val dialogEvents = SingleLiveEvent<LocalCompilationAlbumsDialogEvent>()

    fun showTitle() {
        titleToolbarViewModel.setTitle(R.string.local_album_compilations)
    }

    /**
     * Disposing the previous search first means a slow earlier query cannot overwrite a newer
     * result in albumList. Returns null when called before onStart has created disposables, in
     * which case the search still runs but is not tracked there.
     */
    fun loadAlbums(text: String? = null): Boolean? {
        searchDisposable?.dispose()
        searchDisposable?.let { disposables?.delete(it) }
        // Sync runs before the search, and results are applied on the main thread together with
        // the text that produced them.
        val disposable = getSyncCompletable().andLazySingle { getLocalCompilationAlbums.searchCompilations(text) }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({ albumList.update(it, text) }, { this.errorHandlerViewModel.notifyError(it) })
        searchDisposable = disposable
        return disposables?.add(disposable)
    }

    // Syncs the local compilation albums first when they are not synced yet
    fun getSyncCompletable(): Completable {
        // When the check emits true, filter drops it and the completable finishes without syncing.
        return isLocalCompilationAlbumsSynced().filter { it.not() }.flatMapCompletable { syncLocalCompilationAlbums() }
    }

    override fun onStart(disposables: io.reactivex.rxjava3.disposables.CompositeDisposable) {
        super.onStart(disposables)
        // Replaced on every start; onStop disposes it, which cancels any search still running.
        this.disposables = CompositeDisposable()

        disposables.addAll(observeMiniPlayerState().subscribe(Consumer { t: MiniPlayerState? -> miniPlayerState.set(t) }, Consumer<Throwable>(timber.log.Timber::d)))
        disposables.addAll(observeCurrentMediaPlayingState().subscribe(Consumer { t: MediaPlayingState? -> mediaPlayingState.set(t) }, Consumer<Throwable>(timber.log.Timber::d)))

        // Example: typing a, ab, abc within 300 ms yields one loadAlbums("abc"); repeating the
        // same text triggers nothing, and onBackpressureLatest keeps only the newest text if
        // loading lags.
        disposables.addAll(filterSubject.onBackpressureLatest().debounce(300L, TimeUnit.MILLISECONDS).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<String> { loadAlbums(it) }, Consumer<Throwable>(timber.log.Timber::d)))

        // A first start loads everything without a filter; after a stop, the processor replays its
        // latest filter into the new pipeline, which reloads with it instead.
        if (filterSubject.hasValue() == false) {
            loadAlbums()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the synced compilation albums when the view model is destroyed; the result is not
        // awaited.
        subscribeWithoutError(clearLocalCompilationAlbums.invoke())
    }

    override fun onStop() {
        super.onStop()
        disposables?.dispose()
    }

    /**
     * Both buttons hand the whole current list to playQueueTracks and differ only in the flag;
     * before the first load albums is null and nothing plays.
     */
    override fun onDismissClick() {
        val albums = albumList.albums
        if (albums != null) {
            playLocalCompilationAlbumTracks.playQueueTracks(albums, true).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onShuffleClick() {
        val albums = albumList.albums
        if (albums != null) {
            playLocalCompilationAlbumTracks.playQueueTracks(albums, false).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun playTrackAtPosition(albumIndex: Int, trackIndex: Int) {
        val albums = albumList.albums
        if (albums != null) {
            playLocalCompilationAlbumTracks.playQueueTracksFrom(albums, albumIndex, trackIndex).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    /**
     * Starts at the album's first track, so playTrackAt(2) plays from track 0 of the third album.
     */
    override fun playTrackAt(position: Int) {
        val albums = albumList.albums
        if (albums != null) {
            playLocalCompilationAlbumTracks.playQueueTracksFrom(albums, position, 0).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    /**
     * Only feeds the processor; the search itself waits for the debounce set up in onStart.
     */
    override fun onFilterChanged(filter: String) {
        filterSubject.onNext(filter)
    }

    override fun onFilterClick() {
    }

    override fun onCancel() {
    }

    companion object {

    }
}
