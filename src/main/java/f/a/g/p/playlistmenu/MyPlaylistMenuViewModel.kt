package f.a.g.p.playlistmenu

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import androidx.lifecycle.ViewModel

import app.download.cleanup.PlaylistDownloadDeleter
import app.download.content.PlaylistDownloadChecker
import app.editplaylist.PlaylistDeleteAction
import app.error.ErrorViewModel
import app.feedback.FeedbackViewModel
import app.resources.mediaplayer.queue.MediaQueueSource2
import app.player.queue.MyPlaylistPlayer
import app.player.queue.StationPlaybackStarter
import app.playlist.model.PlaylistDetail
import app.playlist.source2.MyPlaylistDetailSource
import app.playlist.trackline.countEligibleTracks
import app.playlist.trackline.countVisibleTracks
import app.share.query.PlaylistShareTypeFinder
import app.tutorial.achievement2.PlaylistArtistPlanDialogChecker
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler

import app.events.SingleLiveEvent

import fm.awa.common.R
import fm.awa.common.rx.andLazySingle
import fm.awa.common.rx.dontDispose
import fm.awa.liverpool.ui.my_playlists.menu.MyPlaylistMenuDialogBundle

import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * Backs the playlist menu. It enables entries from the playlist and the media queue, and turns
 * clicks into actions or dialog events. Actions need the bundle's playlist id and do nothing
 * without it.
 */
class MyPlaylistMenuViewModel(
    private val errorHandlerViewModel: ErrorViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val observeMyPlaylistById: MyPlaylistDetailSource,
    private val downloadPlaylistById: PlaylistDownloadChecker,
    private val shouldShowPlaylistContainsNotArtistPlansTrackDialog: PlaylistArtistPlanDialogChecker,
    private val deleteDownloadedPlaylistById: PlaylistDownloadDeleter,
    private val addMyPlaylistToNextTrack: StationPlaybackStarter,
    private val addMyPlaylistToLastTrack: MyPlaylistPlayer,
    private val observeMediaQueue: MediaQueueSource2,
    private val deletePlaylistById: PlaylistDeleteAction,
    private val getMyPlaylistShareById: PlaylistShareTypeFinder
) : ViewModel(), LifecycleAware, PlaylistMenuDialog.DialogListener {
    private var dialogBundle: MyPlaylistMenuDialogBundle? = null

    fun setBundle(bundle: MyPlaylistMenuDialogBundle) {
        dialogBundle = bundle
    }

    val playlist: ObservableField<PlaylistDetail?> = ObservableField()
    val downloadEnabled: ObservableBoolean = ObservableBoolean()
    val deleteEnabled: ObservableBoolean = ObservableBoolean()
    val queueEnabled: ObservableBoolean = ObservableBoolean()

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)
        // Without a bundle nothing is observed, and all flags stay false.
        val playlistId = dialogBundle?.playlistId ?: return

        disposables.add(observeMyPlaylistById.getMyPlaylistDetail(playlistId).subscribe(
            { playlistDetails ->
                val playlistDetail = playlistDetails.firstOrNull()
                playlist.set(playlistDetail)

                val isPinned = playlistDetail?.playlist?.isPinned ?: false
                val eligibleTrackCount = playlistDetail?.artworks?.countEligibleTracks() ?: 0
                val visibleTrackCount = playlistDetail?.artworks?.countVisibleTracks() ?: 0
                // Download is off only when the playlist is pinned and every visible track is
                // eligible. For example, pinned with 10 visible and 10 eligible is off, and with 8
                // eligible it is on.
                downloadEnabled.set(!isPinned || eligibleTrackCount != visibleTrackCount)
                // Delete is on when the playlist is pinned or has at least one eligible track.
                // Unpinned with 0 eligible is off.
                deleteEnabled.set(isPinned || eligibleTrackCount > 0)
            },
            { errorHandlerViewModel.notifyError(it) }
        ))

        disposables.add(observeMediaQueue.invoke().subscribe(
            { mediaQueue ->
                queueEnabled.set((mediaQueue.isNotEmpty()) && !(mediaQueue.isCurrentMediaTrackRadio || mediaQueue.isCurrentMediaTrackLocal))
            },
            { errorHandlerViewModel.notifyError(it) }
        ))
    }

    fun deletePlaylist() {
        val playlistId = dialogBundle?.playlistId ?: return

        // onDeleteClicked only emits Delete. The deletion itself happens only when this is called.
        deletePlaylistById.deletePlaylist(playlistId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDeleteDownloadedClicked() {
        val playlistId = dialogBundle?.playlistId ?: return

        deleteDownloadedPlaylistById.deletePlaylist(playlistId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onAddToNextTrackClicked() {
        val playlistId = dialogBundle?.playlistId ?: return

        addMyPlaylistToNextTrack.playStation(playlistId, null)
            .doOnComplete { snackbarViewModel.showNotification(R.string.action_menu_dialog_play_next) }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDownloadClicked() {
        val playlistId = dialogBundle?.playlistId ?: return

        downloadPlaylistById.checkPlaylist(playlistId)
            .andLazySingle { shouldShowPlaylistContainsNotArtistPlansTrackDialog.shouldShowDialog3(playlistId) }
            .subscribe(
                {
                    // A true result tells the host the playlist contains tracks that cannot be
                    // downloaded.
                    if (it) {
                        dialogEvent.dispatchValue(MyPlaylistMenuDialogEvent.ContainsNotDownloadableTrack)
                    }
                },
                { errorHandlerViewModel.notifyError(it) }
            )
            .dontDispose()
    }

    override fun onAddToLastTrackClicked() {
        val playlistId = dialogBundle?.playlistId ?: return

        addMyPlaylistToLastTrack.playPlaylist(playlistId, null)
            .doOnComplete { snackbarViewModel.showNotification(R.string.action_menu_dialog_add_to_queue) }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onShareClicked() {
        // Share needs a loaded playlist, so a click before the first emission is ignored. A
        // private playlist emits Disabled instead.
        val playlistDetail = playlist.get() ?: return
        if (!playlistDetail.isPublic) {
            dialogEvent.dispatchValue(MyPlaylistMenuDialogEvent.Disabled)
            return
        }
        val playlistId = dialogBundle?.playlistId ?: return
        // No event is emitted when no share type is found.
        val shareType = getMyPlaylistShareById.findPlaylistShareType(playlistId) ?: return
        dialogEvent.dispatchValue(MyPlaylistMenuDialogEvent.Share(shareType))
    }

    override fun onDeleteClicked() {
        dialogEvent.dispatchValue(MyPlaylistMenuDialogEvent.Delete)
    }

    override fun onEditClicked() {
        val playlistId = dialogBundle?.playlistId ?: return
        dialogEvent.dispatchValue(MyPlaylistMenuDialogEvent.Edit(playlistId))
    }

    /**
     * Single-delivery, so an event is not replayed to a new observer.
     */
    val dialogEvent = SingleLiveEvent<MyPlaylistMenuDialogEvent>()

    override val disposableObserver: LifecycleDisposable by disposables()
}
