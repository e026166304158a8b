/*
 * Holds the state and actions of the track playback history screen. onCreate subscribes to four
 * sources: mini player state, the history list, the media playing state and the downloaded content
 * checker. Each emitted value goes into an observable field for data binding, and errors go to the
 * error view model. Callbacks from the list either dispatch dialog events for the fragment or run
 * commands that play, delete or restore entries. A single deletion is remembered so the snackbar's
 * undo action can restore it.
 */
package app.playhistory

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel as SnackbarViewModel
import app.error.ErrorViewModel as ErrorHandlerViewModel
import app.player.toolbar.title.TitleToolbarViewModel
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.player.queue.PlaybackStarter
import app.miniplayer.query.MiniPlayerStateSource
import app.download.track.query.DownloadedContentCheckerSource
import app.content.DownloadedContentChecker
import playback.history.command.TrackPlaybackHistoryAction
import playback.history.command.TrackPlaybackHistoryByIdAction
import playback.history.command.DeletedTrackPlaybackHistoryAction
import playback.history.query.TrackPlaybackHistoryListProvider
import playback.history.TrackPlaybackHistory
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.data.logging.dto.LogId
import fm.awa.data.playback_history.dto.DeletedTrackPlaybackHistory
import fm.awa.common.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.realm.RealmResults

class TrackPlaybackHistoryViewModel(
    val titleToolbarViewModel: TitleToolbarViewModel,
    private val errorHandlerViewModel: ErrorHandlerViewModel,
    private val snackbarViewModel: SnackbarViewModel,
    private val observeMiniPlayerState: MiniPlayerStateSource,
    private val observeTrackPlaybackHistories: TrackPlaybackHistoryListProvider,
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val playTrackPlaybackHistories: PlaybackStarter,
    private val deleteTrackPlaybackHistoryById: TrackPlaybackHistoryByIdAction,
    private val deleteAllTrackPlaybackHistories: TrackPlaybackHistoryAction,
    private val undoTrackPlaybackHistory: DeletedTrackPlaybackHistoryAction
) : ViewModel(), LifecycleAware, TrackPlaybackHistoryActions {

    /**
     * These fields stay empty until the matching subscription in onCreate emits its first value.
     */
    val trackPlaybackHistories: ObservableField<RealmResults<TrackPlaybackHistory>> = ObservableField()
    val mediaPlayingState: ObservableField<MediaPlayingState> = ObservableField()
    val downloadedContentState: ObservableField<DownloadedContentChecker> = ObservableField()
    val miniPlayerState: ObservableField<MiniPlayerState> = ObservableField()

    val navigationEvents = SingleLiveEvent<TrackPlaybackHistoryNavigation>()
    val dialogEvents = SingleLiveEvent<TrackAction>()
    /**
     * The fragment adds this to its lifecycle; the subscriptions from onCreate go into the
     * disposables it supplies.
     */
    override val disposableObserver by disposables()
    /**
     * Only the latest single deletion is held; each successful delete replaces it, and delete-all
     * leaves it unchanged.
     */
    private var lastDeletedHistory: DeletedTrackPlaybackHistory? = null

    init {
        // Set once at construction, so the title does not depend on lifecycle callbacks.
        titleToolbarViewModel.setTitle(R.string.track_playback_history_title)
    }

    override fun onDeleteAllClicked() {
        // Only asks the fragment for a confirmation; nothing is deleted until the user confirms.
        dialogEvents.dispatchValue(TrackAction.NoAction)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)

        disposables.addAll(
            observeMiniPlayerState()
                .subscribe(miniPlayerState::set, errorHandlerViewModel::notifyError)
        )
        disposables.addAll(
            observeTrackPlaybackHistories()
                .subscribe(trackPlaybackHistories::set, errorHandlerViewModel::notifyError)
        )
        disposables.addAll(
            observeCurrentMediaPlayingState()
                .subscribe(mediaPlayingState::set, errorHandlerViewModel::notifyError)
        )
        // Unlike the other three sources, checker errors go to notifyErrorAsBackground.
        disposables.addAll(
            observeDownloadedContentChecker()
                .subscribe(downloadedContentState::set, errorHandlerViewModel::notifyErrorAsBackground)
        )
    }

    override fun onHistoryDeleted(deletedHistory: DeletedTrackPlaybackHistory) {
        // Only after the delete completes does this store the entry and show the undo snackbar; if
        // it fails, neither happens and the previous lastDeletedHistory stays.
        deleteTrackPlaybackHistoryById.getTrackPlaybackHistoryById(deletedHistory.id)
            .doOnComplete {
                lastDeletedHistory = deletedHistory
                snackbarViewModel.showNotificationWithAction(
                    textResId = R.string.track_playback_history_delete_history_succeeded,
                    actionLabelResId = R.string.track_playback_history_delete_history_revoke,
                    action = this::onUndoButtonClicked
                )
            }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    fun deleteAllTrackPlaybackHistories() {
        // Called by the fragment after a positive delete-all confirmation; errors go to the error
        // handler.
        deleteAllTrackPlaybackHistories.invoke().subscribeWithHandler(errorHandlerViewModel)
    }

    fun showNotAvailableDialog(trackId: String) {
        dialogEvents.dispatchValue(TrackAction.NotAvailableTrack(trackId))
    }

    fun onUndoButtonClicked() {
        // Does nothing until a single entry has been deleted successfully.
        lastDeletedHistory?.let { undoTrackPlaybackHistory(it).subscribeWithHandler(errorHandlerViewModel) }
    }

    override fun onTrackSelected(trackId: String) {
        // A tap opens the track menu through the fragment rather than starting playback.
        dialogEvents.dispatchValue(TrackAction.TrackMenu(trackId))
    }

    override fun onMenuItemSelected(trackId: String, position: Int, isDownloaded: Boolean) {
        // A downloaded item plays from its list position; otherwise, for track id x,
        // NotAvailableTrack(x) is dispatched and the fragment queues an alert.
        if (isDownloaded) {
            playTrackPlaybackHistories.playAtPosition(position, trackId, LogId()).subscribeWithHandler(errorHandlerViewModel)
        } else {
            showNotAvailableDialog(trackId)
        }
    }
}
