/*
 * Connects a player-queue screen to playback and queue streams, and turns the screen's callbacks
 * into player commands, click logs and one-shot UI events. onStart subscribes to the download
 * checker, media queue, position, player state, repeat mode and shuffle mode, and copies each
 * emission into an observable field for data binding. Callbacks then read those fields to choose
 * log labels, compute seek offsets or gather track ids before subscribing to the matching command.
 * Deletion and undo share the last deleted track, track selection allows only one sync at a time,
 * and load-more requests pass through a processor so only one load runs at once.
 */
package app.player.queue2

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import android.widget.SeekBar
import androidx.lifecycle.ViewModel
import app.analytics.factory.SendClickLog
import app.content.DownloadedContentChecker
import app.download.track.query.DownloadedContentCheckerSource
import app.error.ErrorViewModel
import app.events.SingleLiveEvent
import app.feedback.FeedbackViewModel
import app.playback.cause.PlayerPosition
import app.playback.provider.PlayerPositionProvider
import app.playback.provider.PlayerStateSource
import app.playback.provider.RepeatModeProvider
import app.playback.provider.ShuffleModeProvider
import app.player.queue.CompletableAction
import app.player.queue.CompletableAction2
import app.player.queue.CompletableAction3
import app.player.queue.CompletableSupplier
import app.player.queue.DeletedTrackHandler
import app.player.queue.PlayAtIndexCommand
import app.player.queue.PlayAtPositionCommand
import app.player.queue.PlaybackIndexStarter
import app.player.queue.PlaybackStart
import app.player.queue.PlayerActionInvoker
import app.player.queue.PlayerRangeCommand
import app.player.queue.QueueIndexPlayer
import app.player.queue.SimpleAction
import app.resources.mediaplayer.queue.MediaQueueSource2
import app.ui.lifecycle.disposables
import app.ui.lifecycle.LifecycleAware
import app.ui.lifecycle.LifecycleDisposables
import app.ui.util.subscribeWithHandler
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.media_player.dto.PlayerState
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.media_queue.dto.DeletedMediaTrack
import fm.awa.data.media_queue.dto.MediaQueue
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Each callback is routed by what it actually invokes rather than by its name, for example
 * onShuffleClick rewinds or skips back and onCloseClick requests more tracks; every command is
 * subscribed at the moment its callback runs.
 */
class PlayerQueueViewModel2(
    private val errorHandlerViewModel: ErrorViewModel,
    private val snackbarViewModel: FeedbackViewModel,
    private val observeDownloadedContentChecker: DownloadedContentCheckerSource,
    private val observeMediaQueue: MediaQueueSource2,
    private val observePlayerCurrentPosition: PlayerPositionProvider,
    private val observePlayerState: PlayerStateSource,
    private val observeRepeatMode: RepeatModeProvider,
    private val observeShuffleMode: ShuffleModeProvider,
    private val toggleResumePause: PlaybackStart,
    private val seekToPosition: PlayAtPositionCommand,
    private val skipToNext: CompletableSupplier,
    private val rewindOrSkipToPrev: CompletableAction,
    private val rotateRepeatMode: CompletableAction2,
    private val rotateShuffleMode: CompletableAction3,
    private val skipToTrack: PlaybackIndexStarter,
    private val moveTrack: PlayerRangeCommand,
    private val deleteMediaTrackByIndex: QueueIndexPlayer,
    private val undoDeletedTrack: DeletedTrackHandler,
    private val syncMediaTrackByPosition: PlayAtIndexCommand,
    private val clearMediaQueue: PlayerActionInvoker,
    private val loadMoreMediaTracksIfNeeded: SimpleAction,
    private val sendClickLog: SendClickLog
) : ViewModel(),
    QueueActionListener,
    LifecycleAware {

    val queueEvents = SingleLiveEvent<PlaylistAction>()
    val headerEvents = SingleLiveEvent<PlayerQueueDialogEvent>()
    /**
     * This field and the five below are only written from the onStart subscriptions and stay null
     * until their source first emits.
     */
    val downloadedContent = ObservableField<DownloadedContentChecker?>()
    val mediaQueue = ObservableField<MediaQueue?>()
    val playerPosition = ObservableField<PlayerPosition?>()
    val playerState = ObservableField<PlayerState?>()
    val repeatMode = ObservableField<RepeatMode?>()
    val shuffleMode = ObservableField<ShuffleMode?>()

    /**
     * Starts true and is only changed when a queue emission has a current track, so a queue
     * without one keeps the previous value.
     */
    val canRepeat = ObservableBoolean(true)

    /**
     * Holds -1 until the first queue emission sets it; later emissions leave it unchanged.
     */
    val currentIndex = ObservableInt(-1)

    override val disposableObserver: LifecycleDisposables by disposables()
    /**
     * Kept only so onTrackSelected can tell whether a previous sync is still in flight.
     */
    private var syncDisposable: Disposable? = null
    /**
     * Only the most recent successful deletion is kept, so undo always restores the latest one,
     * even if several deletions happened before the undo click.
     */
    private var lastDeletedMediaTrack: DeletedMediaTrack? = null

    private val loadMoreRequests = PublishProcessor.create<Unit>()

    override fun onCreate(disposables: CompositeDisposable) {
        super.onCreate(disposables)
    }

    override fun onStart(disposables: CompositeDisposable) {
        super.onStart(disposables)

        // Errors from the download checker go to the background error path, while the other five
        // streams report through notifyError.
        disposables.add(observeDownloadedContentChecker()
            .subscribe({
                downloadedContent.set(it)
            }, {
                errorHandlerViewModel.notifyErrorAsBackground(it)
            })
        )

        disposables.add(observeMediaQueue()
            .subscribe({
                onMediaQueueChanged(it)
            }, {
                errorHandlerViewModel.notifyError(it)
            })
        )

        disposables.add(observePlayerCurrentPosition()
            .subscribe({
                playerPosition.set(it)
            }, {
                errorHandlerViewModel.notifyError(it)
            })
        )

        disposables.add(observePlayerState()
            .subscribe({
                playerState.set(it)
            }, {
                errorHandlerViewModel.notifyError(it)
            })
        )

        disposables.add(observeRepeatMode()
            .subscribe({
                repeatMode.set(it)
            }, {
                errorHandlerViewModel.notifyError(it)
            })
        )

        disposables.add(observeShuffleMode()
            .subscribe({
                shuffleMode.set(it)
            }, {
                errorHandlerViewModel.notifyError(it)
            })
        )

        // Each onNext on loadMoreRequests that gets through starts one loadMoreMediaTracksIfNeeded
        // call; while one runs, only the latest pending request is kept. The subscription lives in
        // the onStart disposables.
        disposables.add(loadMoreRequests
            .onBackpressureLatest()
            .flatMapCompletable(::loadMoreOnRequest, false, 1)
            .subscribeWithHandler(errorHandlerViewModel))
    }

    override fun onResume(disposables: CompositeDisposable) {
        super.onResume(disposables)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * A queue whose current track is local sets canRepeat to false, and any other current track
     * sets it to true.
     */
    private fun onMediaQueueChanged(mediaQueue: MediaQueue) {
        this.mediaQueue.set(mediaQueue)

        mediaQueue.currentMediaTrack?.let {
            this.canRepeat.set(!it.isLocal)
        }

        // If the emitted currentMediaTrackIndex is itself -1, the check stays open and the next
        // emission gets another chance to set it.
        if (this.currentIndex.get() == -1) {
            this.currentIndex.set(mediaQueue.currentMediaTrackIndex)
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (!fromUser) return

        // progress is treated as a percentage of the track duration
        this.mediaQueue.get()?.currentMediaTrack?.duration?.let {
            // Multiplying before the integer division keeps precision, so a duration of 200000
            // with progress 25 gives 5000000 / 100 = 50000. No seek happens when there is no
            // queue, no current track or no duration.
            val offset = (it * progress) / 100

            seekToPosition.playAtPosition(offset)
                .subscribeWithHandler(errorHandlerViewModel)
        }
    }

    override fun onTrackSelected(mediaTrackId: String, position: Int) {
        // skip while a previous sync is still running
        this.syncDisposable?.let {
            if (it.isDisposed.not()) {
                return
            }
        }

        // The Disposable is stored so the guard above can see it; once the sync finishes it
        // reports disposed and the next selection goes through.
        this.syncDisposable = syncMediaTrackByPosition.playAtIndex(position, 10)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onTrackRemoved(mediaTrackId: String, position: Int) {
        // The snapshot for undo is taken from the playlist before the delete runs; with no current
        // playlist the method returns and nothing is deleted.
        val deletedTrack = mediaQueue.get()?.currentMediaPlaylist?.let { playlist ->
            DeletedMediaTrack.from(mediaTrackId, playlist)
        } ?: return

        // The snackbar and undo snapshot are only set after the delete completes, so a failed
        // delete offers no undo.
        deleteMediaTrackByIndex.playQueueIndex(position)
            .doOnComplete { onTrackDeleted(deletedTrack) }
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onBackClick() {
        // The label is chosen from the mode before rotation, so MEDIA_TRACK logs the repeat-one
        // label and then the mode rotates.
        val clickContent = when (this.repeatMode.get()) {
            RepeatMode.MEDIA_TRACK -> ClickFactorContent.PlayerQueueControlRepeatOne
            RepeatMode.MEDIA_PLAYLIST -> ClickFactorContent.PlayerQueueControlRepeatWhole
            else -> ClickFactorContent.PlayerQueueControlRepeatOff
        }

        // The log is neither awaited nor able to block the command, and its errors are dropped by
        // subscribeWithoutError.
        sendClickLog(clickContent)
            .subscribeWithoutError()

        rotateRepeatMode.invoke()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onPlayClick() {
        // A null player state counts as not playing, so the start label is logged.
        val clickContent = if (this.playerState.get()?.isPlaying.orFalse()) {
            ClickFactorContent.PlayerQueueControlPlayPause
        } else {
            ClickFactorContent.PlayerQueueControlPlayStart
        }

        sendClickLog(clickContent)
            .subscribeWithoutError()

        toggleResumePause()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onShuffleClick() {
        sendClickLog(ClickFactorContent.PlayerQueueControlRewind)
            .subscribeWithoutError()

        rewindOrSkipToPrev()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onNextClick() {
        // Only MEDIA_PLAYLIST counts as shuffle on, and null or any other mode logs the off label.
        val clickContent = if (this.shuffleMode.get() == ShuffleMode.MEDIA_PLAYLIST) {
            ClickFactorContent.PlayerQueueControlShuffleOn
        } else {
            ClickFactorContent.PlayerQueueControlShuffleOff
        }

        sendClickLog(clickContent)
            .subscribeWithoutError()

        rotateShuffleMode()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onPreviousClick() {
        sendClickLog(ClickFactorContent.PlayerQueueControlSkip)
            .subscribeWithoutError()

        skipToNext()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onCloseClick() {
       // Emits a request instead of calling the loader directly, so rapid calls collapse through
       // the onStart pipeline; calls made before onStart subscribes are lost, because a
       // PublishProcessor does not replay.
       loadMoreRequests.onNext(Unit)
    }

    override fun onPlaylistSelected(mediaTrackId: String, trackId: String, position: Int) {
        sendClickLog(ClickFactorContent.PlayerQueueTracks(position, trackId))
            .subscribeWithoutError()

        skipToTrack.playIndex(position)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onItemMoved(from: Int, to: Int) {
        moveTrack.playRange(from, to)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDismiss() {
        sendClickLog(ClickFactorContent.PlayerQueueClose)
            .subscribeWithoutError()

        // NoTracks is sent as a one-shot queue event regardless of the current queue contents.
        queueEvents.dispatchValue(PlaylistAction.NoTracks)
    }

    override fun onClearQueue() {
        sendClickLog(ClickFactorContent.PlayerQueueHeaderSave)
            .subscribeWithoutError()

        // Returns without any event when there is no queue or playlist, but only after the click
        // log has been sent.
        val trackIds = getPlaylistTrackIds() ?: return

        // Up to 100 ids pass, so 100 tracks create a playlist and 101 show the limit dialog. An
        // empty playlist still dispatches CreatePlaylist with an empty list.
        if (trackIds.size > 100) {
            headerEvents.dispatchValue(PlayerQueueDialogEvent.AddToQueueLimitReached)
        } else {
            queueEvents.dispatchValue(PlaylistAction.CreatePlaylist(trackIds))
        }
    }

    override fun onRepeatClick() {
        sendClickLog(ClickFactorContent.PlayerQueueHeaderDelete)
            .subscribeWithoutError()

        // Only asks the screen to confirm, and the queue is cleared later through clearQueue.
        headerEvents.dispatchValue(PlayerQueueDialogEvent.ClearQueueRequested)
    }

    /**
     * Called from outside the callbacks, after the ClearQueueRequested event has been handled.
     */
    fun clearQueue() {
        clearMediaQueue()
            .subscribeWithHandler(errorHandlerViewModel)
    }

    fun showQueueTracks() {
        val trackIds = this.getPlaylistTrackIds() ?: return

        // Unlike onClearQueue, this truncates to the first 100 ids instead of refusing, so 150
        // tracks send ids 1 to 100.
        queueEvents.dispatchValue(PlaylistAction.CreatePlaylist(trackIds.take(100)))
    }

    fun getCurrentTrackId(): String? {
        return this.mediaQueue.get()?.currentMediaTrack?.trackId
    }

    /**
     * Null when there is no queue or playlist, otherwise ids in playlist order, with duplicates
     * kept.
     */
    fun getPlaylistTrackIds(): List<String>? {
        return this.mediaQueue.get()
            ?.currentMediaPlaylist
            ?.mediaTracks
            ?.map(MediaTrack::trackId)
    }

    private fun onTrackDeleted(mediaTrack: DeletedMediaTrack) {
        this.lastDeletedMediaTrack = mediaTrack
        // The undo action is passed by reference and reads lastDeletedMediaTrack when tapped, not
        // the track captured here.
        this.snackbarViewModel.showNotificationWithAction(R.string.player_queue_delete_track_succeeded, R.string.player_queue_delete_track_revoke, ::onUndoButtonClicked)
    }

    private fun onUndoButtonClicked() {
        // Does nothing before any successful deletion. The stored track is not cleared, so tapping
        // undo again replays the same restore.
        val trackToUndo = this.lastDeletedMediaTrack ?: return

        undoDeletedTrack.handleDeletedTrack(trackToUndo).subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * The Unit argument is ignored and exists only to fit the mapper that flatMapCompletable
     * expects.
     */
    private fun loadMoreOnRequest(unit: Unit): CompletableSource {
       return loadMoreMediaTracksIfNeeded()
    }
}
