package app.local.album.detail

import fm.awa.liverpool.ui.local.album.detail.LocalAlbumDetailBundle
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.rx.subscribeWithoutError
import app.local.library.model.LocalAlbum
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.local.query.AlbumMediaLookup
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.IndexedPlaylistPlayer
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.player.toolbar.title.TitleToolbarViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * State for the local album detail screen; as AlbumMediaIdCallback it also plays a tapped track.
 */
class LocalAlbumDetailViewModel(
        val titleToolbarViewModel: TitleToolbarViewModel,
        private val observeMiniPlayerState: MiniPlayerStateSource,
        private val getLocalAlbumById: AlbumMediaLookup,
        private val playLocalAlbumById: IndexedPlaylistPlayer,
        private val observeCurrentMediaPlayingState: MediaPlayingStateSource
) : ViewModel(),
        LifecycleAware,
        AlbumMediaIdCallback {
    override val miniPlayerState = ObservableField<MiniPlayerState>()
    val album = ObservableField<LocalAlbum>()
    val mediaPlayingState = ObservableField<MediaPlayingState>()

    val navigationEvents = SingleLiveEvent<LocalAlbumDetailNavigation>()
    val dialogEvents = SingleLiveEvent<LocalAlbumDetailDialogEvent>()

    private var bundle: LocalAlbumDetailBundle? = null

    fun setBundle(bundle: LocalAlbumDetailBundle) {
        this.bundle = bundle
    }

    /**
     * Mini-player state is observed even without a bundle. The early return below skips the title,
     * playing state and album lookup until setBundle has run.
     */
    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        disposables.addAll(
                observeMiniPlayerState().subscribe(
                        { miniPlayerState.set(it) },
                        { timber.log.Timber.e(it) }
                )
        )

        val bundle = bundle ?: return
        titleToolbarViewModel.setTitle(bundle.albumName)

        disposables.addAll(
                observeCurrentMediaPlayingState().subscribe(
                        { mediaPlayingState.set(it) },
                        { timber.log.Timber.e(it) }
                )
        )

        // Errors are only logged, so album keeps its previous value.
        disposables.addAll(
                getLocalAlbumById.getById(bundle.albumMediaId).subscribe(
                        { album.set(it) },
                        { timber.log.Timber.e(it) }
                )
        )
    }

    /**
     * Clicks before setBundle are ignored; the bundle's playlist ids are passed with the index,
     * and the result is not observed here.
     */
    override fun onTrackClick(albumMediaId: String, trackIndex: Int) {
        val bundle = bundle ?: return
        playLocalAlbumById.playIndexed(albumMediaId, trackIndex, bundle.mediaPlaylistIds).subscribeWithoutError()
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override val disposableObserver: LifecycleDisposable by disposables()
}
