/*
 * Drives the local artist detail screen by running a sync for the artist's albums when a check
 * finds none, searching them with an optional filter and publishing the result through
 * albumListState. Filter text goes into a BehaviorSubject that onStart debounces, and each load
 * cancels the one before it. While started, mini player and playback state are mirrored into
 * observable fields, and play and shuffle callbacks hand the current album list to the playback
 * use case. Nothing artist-specific happens until setBundle is called.
 */
package app.localartist.ui.list

import fm.awa.liverpool.ui.local.artist.detail.LocalArtistDetailBundle
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.rx.andLazySingle
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.local.commands.LocalArtistAlbumCommandSource
import app.local.commands.LocalArtistAlbumSource
import app.local.query.ArtistAlbumsSearch
import app.local.query.ArtistHasAlbums
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.LocalPlaylistPlayback
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import app.local.library.model.LocalAlbum
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.core.BackpressureStrategy
import java.util.concurrent.TimeUnit
import timber.log.Timber

class LocalArtistDetailViewModel (
                                  val titleToolbarViewModel : TitleToolbarViewModel,
                                  private val errorHandlerViewModel: ErrorViewModel,

                                  // Domain Layer
                                  private val observeMiniPlayerState: MiniPlayerStateSource,

                                  private val syncLocalArtistAlbumsById :LocalArtistAlbumSource,
                                  private val clearLocalArtistAlbumsById: LocalArtistAlbumCommandSource,
                                  private val getLocalArtistAlbumsById: ArtistAlbumsSearch,
                                  private val isLocalArtistAlbumsSyncedById: ArtistHasAlbums,

                                  private val observeCurrentMediaPlayingState: MediaPlayingStateSource,

                                  private val playLocalArtistAlbumTracks: LocalPlaylistPlayback,

) : ViewModel(), LifecycleAware, LocalArtistAlbumsListener {

    /**
     * While null, loadAlbums, the play callbacks, onDestroy's clearing and onStart's title, filter
     * stream and initial load are all skipped.
     */
    private var bundle: LocalArtistDetailBundle? = null
    val miniPlayerState: ObservableField<MiniPlayerState> = ObservableField()
    val mediaPlayingState: ObservableField<MediaPlayingState> = ObservableField()
    val albumListState: LocalArtistAlbumListState = LocalArtistAlbumListState()

    // For Navigation
    val navigationEvents : SingleLiveEvent<LocalArtistDetailNavigation> = SingleLiveEvent()
    val dialogEvents : SingleLiveEvent<LocalArtistDetailDialogEvent> = SingleLiveEvent()
    /**
     * Created fresh in each onStart and disposed in onStop; only album loads are added to it.
     */
    private var disposables: CompositeDisposable? = null
    private var loadDisposable: Disposable? = null

    override val disposableObserver: LifecycleDisposable by disposables()
    /**
     * Keeps the last filter typed, so a subscription made in a later onStart receives it again.
     */
    private val filterSubject: BehaviorSubject<String> = BehaviorSubject.create()


    fun setBundle(bundle: LocalArtistDetailBundle) {
        this.bundle = bundle
    }


    fun loadAlbums(filter: String? = null) {
        val bundle = this.bundle ?: return

        // Disposing the previous load first keeps a slower, older search from overwriting the
        // result for a newer filter.
        loadDisposable?.dispose()
        val disposable = syncAlbumsIfNeeded(bundle.artistMediaId)
            .andLazySingle {
                // The filter is passed on as given, null on the first load, and recorded with the
                // result so albumListState can tell filtered from unfiltered emptiness.
                getLocalArtistAlbumsById.searchAlbums(bundle.artistMediaId, filter)
            }.observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    onAlbumsLoaded(filter, it)
                }, {
                    errorHandlerViewModel.notifyError(it)
                })
        loadDisposable = disposable
        // Before the first onStart this field is null, so the load is tracked only by
        // loadDisposable.
        disposables?.add(disposable)
    }


    private fun onAlbumsLoaded(filter: String?, albums: List<LocalAlbum>) {
        albumListState.update(albums, filter)
    }


    /**
     * When hasAlbums reports true the filter drops the value and the Completable finishes without
     * syncing; only a false result triggers getArtistAlbums.
     */
    private fun syncAlbumsIfNeeded(artistMediaId: String): Completable =
        isLocalArtistAlbumsSyncedById.hasAlbums(artistMediaId)
            .filter { !it }
            .flatMapCompletable {
                // TODO show loading
                syncLocalArtistAlbumsById.getArtistAlbums(artistMediaId)
            }



    override fun onStart(disposables: CompositeDisposable) {
        super<LifecycleAware>.onStart(disposables)
        // The subscriptions below go to the parameter, while this field is a new container for
        // album loads until onStop disposes it.
        this.disposables = CompositeDisposable()

        disposables.add(observeMiniPlayerState().subscribe(miniPlayerState::set, Timber::d))
        disposables.add(observeCurrentMediaPlayingState().subscribe(mediaPlayingState::set, Timber::d))

        bundle?.let {
            // 初期化処理
            titleToolbarViewModel.setTitle(it.artistName)

            // Reload albums once the filter input settles
            disposables.add(filterSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .debounce(300, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // With a 300 ms debounce, typing a then ab 100 ms apart loads only ab;
                    // distinctUntilChanged then skips a filter equal to the last one this
                    // subscription passed on.
                    onFilterDebounced(it)
                }, Timber::d))

            // Once a filter has been typed, the subject replays it to the subscription above,
            // which reloads with it after the debounce; only before that is an unfiltered load
            // needed here.
            if (filterSubject.hasValue().not()) {
                loadAlbums()
            }
        }
    }


    override fun onResume(disposables: CompositeDisposable) {
        super<LifecycleAware>.onResume(disposables)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super<LifecycleAware>.onCreate(disposables)
    }

    override fun onDestroy() {
        super<LifecycleAware>.onDestroy()

        bundle?.let {
            // The clearing runs without being added to any container, so nothing here cancels it.
            clearLocalArtistAlbumsById.clearArtistAlbums(it.artistMediaId).subscribeWithoutError()
        }
    }


    override fun onPause() {
        super<LifecycleAware>.onPause()
    }

    override fun onStop() {
        super<LifecycleAware>.onStop()
        // Disposing this container cancels any album load still running; onStart replaces it with
        // a new one.
        disposables?.dispose()
    }


    override fun onCancel() {
    }

    override fun onFilterClick() {
    }

    override fun onFilterChanged(filter: String) {

        // Each keystroke goes to the subject, and a load starts only when the debounced stream
        // from onStart passes it on.
        filterSubject.onNext(filter)
    }


    private fun onFilterDebounced(filter: String) {
        loadAlbums(filter = filter)
    }


    override fun onDismissClick() {
        // Does nothing until both a bundle and a loaded album list exist; passes true as the last
        // argument, where onShuffleClick passes false.
        bundle?.let { bundle ->
            albumListState.albums?.let { albums ->

                val con = playLocalArtistAlbumTracks.playLocalPlaylistWithShuffle(bundle.artistMediaId, albums, true)

                con.subscribeWithHandler(errorHandlerViewModel)

            }
        }
    }

    override fun onShuffleClick() {
        bundle?.let { bundle ->
            albumListState.albums?.let { albums ->

                val con = playLocalArtistAlbumTracks.playLocalPlaylistWithShuffle(bundle.artistMediaId, albums, false)

                con.subscribeWithHandler(errorHandlerViewModel)

            }
        }

    }

    override fun playAlbumAt(index: Int) {
        // Plays the current album list from index with 0 as the last argument; the index is not
        // range-checked here.
        bundle?.let { bundle ->
            albumListState.albums?.let { albums ->

                val con = playLocalArtistAlbumTracks.playLocalPlaylist(bundle.artistMediaId, albums, index, 0)

                con.subscribeWithHandler(errorHandlerViewModel)

            }
        }
    }

    override fun playAlbumRange(startIndex: Int, endIndex: Int) {
        // Like playAlbumAt, but both bounds are passed through unchecked.
        bundle?.let { bundle ->
            albumListState.albums?.let { albums ->

                val con = playLocalArtistAlbumTracks.playLocalPlaylist(bundle.artistMediaId, albums, startIndex, endIndex)

                con.subscribeWithHandler(errorHandlerViewModel)

            }
        }
    }


}
