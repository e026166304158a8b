/*
 * Loads a local playlist for its detail screen and starts playback from a chosen track. On each
 * lifecycle start, it subscribes to mini player state. If a bundle is set, it also subscribes to
 * the current playing state and to the playlist. Each value is written into an observable field,
 * and every subscription goes into the composite passed to onStart. Track selections arrive
 * through TrackSelectionListener and start the playlist from that index.
 */
package app.localplaylist.detail

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.local.library.model.LocalPlaylist
import app.local.query.PlaylistMediaLookup
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.PlaylistPlayer4
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.ui.local.playlist.detail.LocalPlaylistDetailBundle
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

internal class LocalPlaylistDetailViewModel @Inject constructor(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val getLocalPlaylistById: PlaylistMediaLookup,
    private val playLocalPlaylistById: PlaylistPlayer4
) : ViewModel(), LifecycleAware, TrackSelectionListener {

    override val disposableObserver by disposables()

    val miniPlayerState = ObservableField<MiniPlayerState>()
    val mediaPlayingState = ObservableField<MediaPlayingState>()
    val localPlaylist = ObservableField<LocalPlaylist>()

    val navigationEvents = SingleLiveEvent<LocalPlaylistDetailNavigation>()
    val dialogEvents = SingleLiveEvent<LocalPlaylistDetailDialogEvent>()

    /**
     * Stays null until initBundle is called. The toolbar title, the playlist lookup and playback
     * all depend on it.
     */
    private var bundle: LocalPlaylistDetailBundle? = null

    fun initBundle(bundle: LocalPlaylistDetailBundle) {
        this.bundle = bundle
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Subscribed before the bundle check, so mini player state still updates without a bundle.
        // Errors here are only logged.
        disposables.add(observeMiniPlayerState().subscribe(Consumer { miniPlayerState.set(it) }, Consumer { Timber.d(it) }))

        val bundle = bundle ?: return

        titleToolbarViewModel.setTitle(bundle.playlistName)

        disposables.add(observeCurrentMediaPlayingState().subscribe(Consumer { mediaPlayingState.set(it) }, Consumer { Timber.d(it) }))
        // Looks the playlist up by the bundle's media id and fills localPlaylist. On failure it
        // only logs, so the field keeps its previous value.
        disposables.add(getLocalPlaylistById.getById(bundle.playlistMediaId).subscribe(Consumer { localPlaylist.set(it) }, Consumer { Timber.d(it) }))
    }

    override fun onTrackSelected(trackIndex: Int) {
        val bundle = bundle ?: return

        // Plays the bundle's playlist from trackIndex, passing its mediaPlaylistIds. Errors go to
        // the error view model rather than to Timber. For example, index 2 forwarded by
        // PlaybackCallback arrives here as trackIndex 2.
        playLocalPlaylistById.playPlaylistTracks(bundle.playlistMediaId, trackIndex, bundle.mediaPlaylistIds).subscribeWithHandler(errorHandlerViewModel)
    }
}
