package app.download.playlistmenu

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.download.cleanup.PlaylistDownloadDeleter
import app.download.content.PlaylistDownloadChecker
import app.download.track.query.DownloadedPlaylistSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel
import app.resources.mediaplayer.queue.MediaQueueSource2
import app.player.queue.OfflinePlaylistCommand
import app.player.queue.PlaylistPlayer
import app.playlist.trackline.countEligibleTracks
import app.playlist.trackline.countVisibleTracks
import app.track.sortrecord.PlaylistRecord
import app.tutorial.achievement2.PlaylistArtistPlanDialogChecker
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import fm.awa.common.R
import fm.awa.common.rx.andLazySingle
import fm.awa.common.rx.dontDispose
import fm.awa.liverpool.ui.download.downloaded.playlist.menu.DownloadedPlaylistMenuDialogBundle
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject

class PlaylistMenuViewModel @Inject constructor(
    private val errorHandlerViewModel: ErrorViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val observeDownloadedPlaylistById: DownloadedPlaylistSource,
    private val downloadPlaylistById: PlaylistDownloadChecker,
    private val shouldShowPlaylistContainsNotArtistPlansTrackDialog: PlaylistArtistPlanDialogChecker,
    private val deleteDownloadedPlaylistById: PlaylistDownloadDeleter,
    private val addDownloadedPlaylistToNextTrack: OfflinePlaylistCommand,
    private val addDownloadedPlaylistToLastTrack: PlaylistPlayer,
    private val observeMediaQueue: MediaQueueSource2
) : ViewModel(), LifecycleAware, PlaylistMenuDialog.ActionListener {

    /**
     * Null until setBundle is called. While it is null, every action and onStart do nothing.
     */
    private var bundle: DownloadedPlaylistMenuDialogBundle? = null

    val playlist = ObservableField<PlaylistRecord>()
    val containsNotArtistPlansTrack = ObservableBoolean()

    /**
     * Starts true, and nothing in this class changes it.
     */
    val downloadEnabled = ObservableBoolean(true)

    val queueActionEnabled = ObservableBoolean()

    val dialogEvent = SingleLiveEvent<DialogEvent>()

    override val disposableObserver by disposables()

    fun setBundle(bundle: DownloadedPlaylistMenuDialogBundle) {
        this.bundle = bundle
    }

    override fun onDeleteClicked() {
        val playlistId = bundle?.playlistId ?: return

        deleteDownloadedPlaylistById.deletePlaylist(playlistId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDownloadClicked() {
        val playlistId = bundle?.playlistId ?: return
        // The event fires only when the checker returns true. Errors from either step go to
        // errorHandlerViewModel. The subscription is kept out of the lifecycle disposables because
        // the dialog is dismissed right after this click.
        downloadPlaylistById.checkPlaylist(playlistId)
            .andLazySingle { shouldShowPlaylistContainsNotArtistPlansTrackDialog.shouldShowDialog3(playlistId) }
            .subscribe({ shouldShow ->
                if (shouldShow) {
                    dialogEvent.dispatchValue(DialogEvent.ContainsNotArtistPlansTrack)
                }
            }, { error ->
                errorHandlerViewModel.notifyError(error)
            }).dontDispose()
    }

    override fun onPlayNextClicked() {
        val playlistId = bundle?.playlistId ?: return
        // The snackbar shows only after the command completes. Failures go to the error handler
        // instead.
        addDownloadedPlaylistToNextTrack.addPlaylistToNext(playlistId, null)
            .doOnComplete {
                snackbarViewModel.showNotification(R.string.action_menu_dialog_play_next)
            }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onAddToQueueClicked() {
        val playlistId = bundle?.playlistId ?: return
        addDownloadedPlaylistToLastTrack.playPlaylist(playlistId, null)
            .doOnComplete {
                snackbarViewModel.showNotification(R.string.action_menu_dialog_add_to_queue)
            }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Without a bundle nothing is subscribed, so playlist and the flags keep their initial
        // values.
        val playlistId = bundle?.playlistId ?: return
        disposables.add(observeDownloadedPlaylistById.getDownloadedPlaylist(playlistId)
            .subscribe({ records ->
                val playlist = records.firstOrNull()
                // An empty result sets playlist to null and both counts to 0, which leaves the
                // flag false.
                this@PlaylistMenuViewModel.playlist.set(playlist)

                val allTrackCount = playlist?.tracks?.countEligibleTracks() ?: 0
                val visibleTrackCount = playlist?.tracks?.countVisibleTracks() ?: 0

                // If 10 tracks are eligible but only 8 are visible, the flag is true.
                val hasHideTracks = allTrackCount != visibleTrackCount
                containsNotArtistPlansTrack.set(hasHideTracks)
            }, {
                errorHandlerViewModel.notifyError(it)
            }))

        // Queue actions are enabled only when the queue is non-empty and its current item is
        // neither radio nor a local track. The flag is recomputed on every emission.
        disposables.add(observeMediaQueue()
            .subscribe({ queue ->
                queueActionEnabled.set(queue.isNotEmpty() && !queue.isCurrentMediaTrackRadio && !queue.isCurrentMediaTrackLocal)
            }, {
                errorHandlerViewModel.notifyError(it)
            }))
    }
}
