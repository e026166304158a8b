package app.local.albums.compilation

import c.l.i_2
import c.r.c0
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
import app.ui.lifecycle.DisposableDelegates
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import g.a.u.a.b.b_2
import g.a.u.b.c_2
import g.a.u.c.h_2
import g.a.u.f.e_2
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
) : c0(), LifecycleAware, AlbumTrackActions {

    val disposableObserver by DisposableDelegates.disposables()

    private val filterSubject: g.a.u.k.a<String> = g.a.u.k.a.i1()

    private var disposables: h_2? = null

    val miniPlayerState: i_2<MiniPlayerState> = i_2()
    val albumList = CompilationAlbumsFilterState()
    val mediaPlayingState: i_2<MediaPlayingState> = i_2()

    val navigationEvents = SingleLiveEvent<LocalCompilationAlbumsNavigation>()
    val dialogEvents = SingleLiveEvent<LocalCompilationAlbumsDialogEvent>()

    fun showTitle() {
        titleToolbarViewModel.setTitle(R.string.local_album_compilations)
    }

    /**
     * The result is stored with the same text that was searched, so albumList always pairs albums
     * with their query. This returns null before onStart has created disposables.
     */
    fun loadAlbums(text: String? = null): Boolean? {
        val disposable = getSyncCompletable().andLazySingle { getLocalCompilationAlbums.searchCompilations(text) }.C()
            .F({ albumList.update(it, text) }, { this.errorHandlerViewModel.notifyError(it) })
        return disposables?.a(disposable)
    }

    // Syncs the local compilation albums first when they are not synced yet
    fun getSyncCompletable(): c_2 {
        return isLocalCompilationAlbumsSynced().o { it.not() }.r { syncLocalCompilationAlbums() }
    }

    override fun onStart(disposables: g.a.u.c.b_2) {
        super.onStart(disposables)
        // A new container is made on each start because onStop calls e() on the previous one.
        this.disposables = h_2()

        disposables.b(observeMiniPlayerState().T0(e_2 { t: MiniPlayerState? -> miniPlayerState.h(t) }, e_2<Throwable>(q.a.a::d)))
        disposables.b(observeCurrentMediaPlayingState().T0(e_2 { t: MediaPlayingState? -> mediaPlayingState.h(t) }, e_2<Throwable>(q.a.a::d)))

        // Filter strings sent by onFilterChanged reach loadAlbums through this subscription, which
        // is registered with the onStart disposables.
        disposables.b(filterSubject.C0().y(300L, TimeUnit.MILLISECONDS).F().w0(b_2.c())
            .T0(e_2<String?> { loadAlbums(it) }, e_2<Throwable>(q.a.a::d)))

        if (filterSubject.l1() == false) {
            loadAlbums()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clearing the synced compilation albums makes getSyncCompletable sync again the next time
        // the screen opens.
        subscribeWithoutError(clearLocalCompilationAlbums.invoke())
    }

    override fun onStop() {
        super.onStop()
        disposables?.e()
    }

    override fun onDismissClick() {
        val albums = albumList.albums
        if (albums != null) {
            // This matches onShuffleClick except for the second argument.
            playLocalCompilationAlbumTracks.playQueueTracks(albums, true).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onShuffleClick() {
        val albums = albumList.albums
        if (albums != null) {
            playLocalCompilationAlbumTracks.playQueueTracks(albums, false).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    /**
     * Nothing plays until albums have loaded. The indices must follow the order of
     * albumList.albums.
     */
    override fun playTrackAtPosition(albumIndex: Int, trackIndex: Int) {
        val albums = albumList.albums
        if (albums != null) {
            playLocalCompilationAlbumTracks.playQueueTracksFrom(albums, albumIndex, trackIndex).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun playTrackAt(position: Int) {
        val albums = albumList.albums
        if (albums != null) {
            // Starts from the first track of the album at position.
            playLocalCompilationAlbumTracks.playQueueTracksFrom(albums, position, 0).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onFilterChanged(filter: String) {
        filterSubject.c(filter)
    }

    override fun onFilterClick() {
    }

    override fun onCancel() {
    }

    companion object {

    }
}
