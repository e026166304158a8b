/*
 * Backs a screen that shows one downloaded playlist. onStart reads the playlist id from the bundle
 * given earlier through setBundle, then subscribes four streams into observable fields for data
 * binding: playing state, mini player state, download checker and the playlist's records. User
 * actions arrive through the PlaylistDetailCallback overrides. They become one-shot dialog or
 * navigation events, or play, download and delete calls whose errors go to the error view model.
 * setBundle must run before onStart, because without a bundle onStart subscribes nothing.
 */
package app.download.downloaded.playlist.detail

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.download.content.TrackDownloadChecker
import app.download.content.TrackDownloadGate
import app.download.cleanup.TrackDownloadDeleter
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.download.track.query.DownloadedPlaylistSource
import app.miniplayer.query.MiniPlayerStateSource
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.player.queue.TagRelatedPlayer
import app.user.session.UserIdProvider
import app.events.SingleLiveEvent
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import app.track.sortrecord.PlaylistRecord
import fm.awa.common.rx.dontDispose
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.ui.download.downloaded.playlist.detail.DownloadedPlaylistDetailBundle
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults

/**
 * Lifecycle-aware, so onStart receives a disposables collection and adds each stream subscription
 * to it.
 */
class DownloadedPlaylistDetailViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val observeDownloadedPlaylistById: DownloadedPlaylistSource,
    private val checkDownloadableTrack: TrackDownloadChecker,
    private val playDownloadedPlaylistById: TagRelatedPlayer,
    private val deleteDownloadedTrackById: TrackDownloadDeleter,
    private val downloadTrackById: TrackDownloadGate,
    private val errorHandlerViewModel: ErrorViewModel,
    private val getMyId: UserIdProvider
) : ViewModel(), LifecycleAware, PlaylistDetailCallback {
    /**
     * Stays unset until the playlist stream emits; refresh and the toolbar title both read only
     * its first record.
     */
    val downloadedPlaylist = ObservableField<RealmResults<PlaylistRecord>>()
    val mediaPlayingState = ObservableField<MediaPlayingState>()
    val downloadedContentState = ObservableField<DownloadedContentChecker>()
    val miniPlayerState = ObservableField<MiniPlayerState>()

    /**
     * Receives the navigation events that refresh dispatches.
     */
    val navigationEvent = SingleLiveEvent<DownloadedPlaylistDetailNavigation>()
    /**
     * Receives the dialog events that the menu and track clicks dispatch.
     */
    val dialogEvent = SingleLiveEvent<DownloadedPlaylistDetailDialogEvent>()

    override val disposableObserver by disposables()
    /**
     * Null until setBundle runs; each method that needs the playlist id returns early without it.
     */
    private var bundle: DownloadedPlaylistDetailBundle? = null

    fun setBundle(bundle: DownloadedPlaylistDetailBundle) {
        this.bundle = bundle
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Returning here comes before any subscription is added, so every field keeps its previous
        // value, which is null on first start.
        val playlistId = bundle?.playlistId ?: return

        disposables.add(
            observeCurrentMediaPlayingState()
                .subscribe(mediaPlayingState::set, errorHandlerViewModel::notifyError)
        )
        disposables.add(
            observeMiniPlayerState()
                .subscribe(miniPlayerState::set, errorHandlerViewModel::notifyError)
        )
        // Only this stream reports failures through notifyErrorAsBackground; the other three use
        // notifyError.
        disposables.add(
            observeDownloadedContentChecker()
                .subscribe(downloadedContentState::set, errorHandlerViewModel::notifyErrorAsBackground)
        )
        disposables.add(
            observeDownloadedPlaylistById.getDownloadedPlaylist(playlistId)
                .subscribe({
                        downloadedPlaylist.set(it)

                        // An empty result leaves the toolbar title unchanged; otherwise the first
                        // record's title is shown.
                        it.firstOrNull()?.let {
                            titleToolbarViewModel.setTitle(it.title)
                        }
                    }, errorHandlerViewModel::notifyError)
        )
    }

    fun deleteDownloadedTrack(trackId: String) {
        // The delete call's result and errors are handled by subscribeWithHandler against the
        // error view model.
        deleteDownloadedTrackById.deleteTrack(trackId).subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * A downloaded track shows the not-available dialog. Any other track opens the track menu,
     * which needs the playlist id, so nothing happens without a bundle. The position is ignored.
     */
    override fun onTrackMenuClicked(trackId: String, downloaded: Boolean, position: Int) {
        if (downloaded) {
            dialogEvent.dispatchValue(DownloadedPlaylistDetailDialogEvent.ShowNotAvailableTrack(trackId))
        } else {
            val playlistId = bundle?.playlistId ?: return
            dialogEvent.dispatchValue(DownloadedPlaylistDetailDialogEvent.ShowTrackMenu(playlistId, trackId))
        }
    }

    override fun onTrackClicked(trackId: String, downloaded: Boolean, isOffline: Boolean, position: Int) {
        // isOffline is checked before downloaded. For example, isOffline = true with downloaded =
        // false still shows the not-available dialog, not a download.
        if (isOffline) {
            dialogEvent.dispatchValue(DownloadedPlaylistDetailDialogEvent.ShowNotAvailableTrack(trackId))
        } else if (!downloaded) {
            // The DownloadTrack dialog is dispatched only after the check succeeds. This
            // subscription is not added to the lifecycle's disposables.
            checkDownloadableTrack.checkTrack(trackId)
                .subscribe(
                    {
                        dialogEvent.dispatchValue(DownloadedPlaylistDetailDialogEvent.DownloadTrack(trackId))
                    },
                    errorHandlerViewModel::notifyError
                )
                .dontDispose()
        } else {
            val bundle = this.bundle ?: return
            // Passes the bundle's playlist id and media playlist ids together with the clicked
            // position and track id; the last argument is null.
            playDownloadedPlaylistById.playPlaylistsByTag(
                bundle.playlistId,
                position,
                trackId,
                bundle.mediaPlaylistIds,
                null
            ).subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onMenuClick(playlistId: String, position: Int) {
        // Only the playlist id goes into the menu event; the position is not used.
        this.dialogEvent.dispatchValue(DownloadedPlaylistDetailDialogEvent.ShowPlaylistMenu(playlistId))
    }

    override fun onDeleteClick(playlistId: String, position: Int) {
    }

    override fun onDownloadClick(playlistId: String, position: Int) {
    }

    fun downloadTrack(trackId: String) {
        // Errors from this call go to the error view model through subscribeWithHandler.
        downloadTrackById.checkTrack(trackId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    // Opens the playlist detail, choosing the own-playlist screen when the current user owns it
    override fun refresh() {
        // Returns without navigating when no records have arrived yet or the result is empty.
        val downloadedPlaylist = this.downloadedPlaylist.get()?.firstOrNull() ?: return
        // The id comparison happens inside the subscription, so navigation waits for the current
        // user id to arrive. This subscription is also kept out of the lifecycle's disposables.
        getMyId.invoke()
            .subscribe(
                { myId ->
                    if (myId == downloadedPlaylist.userId) {
                        // Both branches pass the same playlistKey; only the navigation type
                        // differs.
                        navigationEvent.dispatchValue(
                            DownloadedPlaylistDetailNavigation.ShowMyPlaylistDetail(
                                downloadedPlaylist.playlistKey
                            )
                        )
                    } else {
                        navigationEvent.dispatchValue(
                            DownloadedPlaylistDetailNavigation.ShowPlaylistDetail(
                                downloadedPlaylist.playlistKey
                            )
                        )
                    }
                },
                errorHandlerViewModel::notifyError
            )
            .dontDispose()
    }
}
