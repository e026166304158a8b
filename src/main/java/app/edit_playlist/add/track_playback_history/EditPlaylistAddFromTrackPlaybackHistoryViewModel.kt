/*
 * Feeds the playback-history track list, preview player state and download status to the layout
 * through observable fields, and handles preview and artwork actions from list rows. Subscriptions
 * start in onCreate and go into the lifecycle-supplied composite, so their lifetime follows that
 * lifecycle. Stream errors go to the shared error view model. Each preview action builds a command
 * and subscribes it with subscribeWithHandler, and onStop halts any running preview.
 */
package app.edit_playlist.add.track_playback_history

import android.graphics.Rect
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.player.preview.isCurrentTrack
import app.preview.info.PreviewInfoProvider
import app.preview.playback.command.PreviewByIdStarter
import app.preview.playback.command.PreviewStarter
import app.preview.playback.command.PreviewStopper
import app.ui.util.subscribeWithHandler
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.player.trackline.EditPlaylistAddViewModel
import io.realm.RealmResults
import io.reactivex.rxjava3.disposables.CompositeDisposable
import playback.history.TrackPlaybackHistory
import playback.history.query.TrackPlaybackHistoryListProvider

internal class EditPlaylistAddFromTrackPlaybackHistoryViewModel(
    val editPlaylistAddViewModel: EditPlaylistAddViewModel,
    private val errorHandlerViewModel: ErrorViewModel,
    private val observeTrackPlaybackHistories: TrackPlaybackHistoryListProvider,
    private val observePreviewPlayerInfo: PreviewInfoProvider,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val playByTrackIdForPreview: PreviewStarter,
    private val stopPlayingForPreview: PreviewStopper,
    private val seekToPositionForPreview: PreviewByIdStarter
) : ViewModel(), LifecycleAware, TrackPreviewCallbacks {

    /**
     * These fields are written only from the onCreate subscriptions; each holds the latest
     * emission and stays null until the first one arrives.
     */
    val previewPlayerInfo: ObservableField<PreviewPlayerInfo> = ObservableField()
    val artwork: ObservableField<DownloadedContentChecker> = ObservableField()
    val trackHistories: ObservableField<RealmResults<TrackPlaybackHistory>> = ObservableField()

    val navigationEvents: SingleLiveEvent<EditPlaylistAddFromTrackPlaybackHistoryNavigation> = SingleLiveEvent()
    val dialogEvents: SingleLiveEvent<EditPlaylistAddFromTrackPlaybackHistoryDialogEvent> = SingleLiveEvent()

    override val disposableObserver by disposables()

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        disposables.add(observeTrackPlaybackHistories()
            .subscribe({ trackHistories.set(it) }, { errorHandlerViewModel.notifyError(it) }))

        disposables.add(observePreviewPlayerInfo()
            .subscribe({ previewPlayerInfo.set(it) }, { errorHandlerViewModel.notifyError(it) }))
        // Download-status failures are reported as background errors, unlike the two streams
        // above.
        disposables.add(observeDownloadedContentChecker()
            .subscribe({ artwork.set(it) }, { errorHandlerViewModel.notifyErrorAsBackground(it) }))
    }

    override fun onStop() {
        super.onStop()
        // Stops the preview whenever the screen stops, so a preview does not keep playing after
        // the user leaves.
        stopPlayingForPreview().subscribeWithHandler(errorHandlerViewModel)
    }

    override fun playPreview(trackId: String, position: Int) {
        // Acts as a toggle: if the preview info marks this track at this position as current, the
        // tap stops it; otherwise it starts a preview. With no preview info yet, orFalse turns
        // null into false, so the tap starts playback. For example, tapping row 3 while row 3 is
        // current stops it, and tapping row 5 starts row 5.
        val command = if (previewPlayerInfo.get()?.isCurrentTrack(trackId, position).orFalse()) {
            stopPlayingForPreview.invoke()
        } else {
            playByTrackIdForPreview.startPreview(trackId, false, position, null)
        }
        command.subscribeWithHandler(errorHandlerViewModel)
    }

    override fun seekPreview(position: Int, finish: Boolean) {
        // Intermediate drag updates are ignored; only the final position (finish true) triggers a
        // seek, so a drag does not send a command for every step.
        if (!finish) return

        // The Int position is widened to Long for the starter call.
        seekToPositionForPreview.startPreviewById(position.toLong())
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun stopPreview(trackId: String, position: Int) {
        // Both arguments are ignored; whatever preview is current gets stopped.
        stopPlayingForPreview.invoke()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun showTrackArtwork(
        trackId: String,
        position: Int,
        rect: Rect,
        request: EntityImageRequest?
    ) {
        // position is unused; the selection animation runs in the shared add-to-playlist view
        // model, using the row's on-screen bounds and image request.
        editPlaylistAddViewModel.selectTrackWithAnimation(trackId, rect, request)
    }

}
