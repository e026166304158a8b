/*
 * Drives playback for radio queues by chaining queue, repeat-mode and player-state collaborators
 * into Completables that call internalPlayer only after the earlier steps complete. Most play
 * paths end in playInternal: it may first append a station track, then reads the current queue and
 * one repeat-mode value and cross-fades from the current track into the next one. The class keeps
 * no mutable state of its own, so results depend only on what the injected providers report when
 * each chain is subscribed. Queue editing, shuffle, repeat rotation and local or generic sources
 * are not handled; those calls log a warning and complete.
 */
package app.playback.notify.v2

import android.support.v4.media.session.PlaybackStateCompat
import app.player4.PlayerControl
import app.player.action.PlaybackModeAction
import app.player.queue.provider.PlayerStateProvider
import app.player.queue.provider.RepeatModeProvider
import app.cast.queue2.ClearQueueSource
import app.cast.queue2.CompletableAction
import app.cast.queue2.NextStationTrackHandler
import app.cast.queue2.RadioMediaQueueSourceHandler
import app.cast.queue2.RepeatModeSetter
import app.cast.queue2.ShuffleResetSource
import app.playback.queue.sync.CurrentMediaQueueQuery
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.zip
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_queue.dto.DeletedMediaTrack
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

internal class RadioPlayerController(
    private val internalPlayer: PlayerControl,
    private val addNextStationTrackIfNeeded: NextStationTrackHandler,
    private val setMediaQueueByRadioMediaQueueSource: RadioMediaQueueSourceHandler,
    private val getCurrentMediaQueue: CurrentMediaQueueQuery,
    private val observeRepeatMode: RepeatModeProvider,
    private val observePlayerStates: PlayerStateProvider,
    private val clearMediaQueue: ShuffleResetSource,
    private val skipToNextTrack: RepeatModeSetter,
    private val setPlaybackMode: PlaybackModeAction,
    private val deleteMediaQueue: ClearQueueSource,
    private val refreshMediaTracksBySyncedMediaPlaylist: CompletableAction
) : PlayerControllerListener {

    override val name: String = "RadioPlayerController"

    /**
     * Each of these helpers is called only inside Completable.fromAction, so a warning is written
     * once per subscription rather than when the Completable is built.
     */
    private fun logPlayLocalSourceUnsupported() {
        Timber.w("RadioPlayerController not implements playByLocalMediaQueueSource")
    }

    private fun logPlayMediaSourceUnsupported() {
        Timber.w("RadioPlayerController not implements playByMediaQueueSource")
    }

    private fun logDeleteMediaTrackUnsupported() {
        Timber.w("RadioPlayerController not implements deleteMediaTrackByIndex")
    }

    private fun logAddToNextTrackUnsupported() {
        Timber.w("RadioPlayerController not implements addToNextTrack")
    }

    private fun logAddToLastTrackUnsupported() {
        Timber.w("RadioPlayerController not implements addToLastTrack")
    }

    private fun logUndoDeleteUnsupported() {
        Timber.w("RadioPlayerController not implements undoDeletedTrack")
    }

    private fun logSkipToIndexesUnsupported() {
        Timber.w("RadioPlayerController not implements skipToIndexes")
    }

    private fun logMoveTrackUnsupported() {
        Timber.w("RadioPlayerController not implements moveTrack")
    }

    private fun logLoadMoreUnsupported() {
        Timber.w("RadioPlayerController not implements loadMoreMediaTracksIfNeeded")
    }

    private fun logRotateRepeatUnsupported() {
        Timber.w("RadioPlayerController not implements rotateRepeatMode")
    }

    private fun logSyncUnsupported() {
        Timber.w("RadioPlayerController not implements syncMediaTrackByPosition")
    }

    private fun logRotateShuffleUnsupported() {
        Timber.w("RadioPlayerController not implements rotateShuffleMode")
    }

    /**
     * addStation is passed straight to addNextStationTrack; andLazy builds the queue read only
     * after that step completes, so the zip below sees any track it appended.
     */
    private fun playInternal(addStation: Boolean): Completable {
        return addNextStationTrackIfNeeded
            .addNextStationTrack(addStation)
            .andLazy {
                // firstElement turns the repeat-mode stream into a single value, so the zip
                // finishes after one queue snapshot and one repeat mode instead of staying open.
                zip(getCurrentMediaQueue(), observeRepeatMode().firstElement())
                    .flatMapCompletable { (queue, repeat) ->
                        val current = queue.currentMediaTrack
                        // The repeat mode decides which track getNextMediaTrack picks as the
                        // cross-fade target; with no current track the chain completes and nothing
                        // starts playing.
                        if (current != null) internalPlayer.crossFade(current, queue.getNextMediaTrack(repeat))
                        else Completable.complete()
                    }
            }
    }

    override fun toggleResumePause(): Completable {
        // Only the first reported player state is used, so the branch below reflects one snapshot
        // taken at subscription; Completable.defer postpones the chosen player call until that
        // inner Completable is subscribed.
        return observePlayerStates().firstElement().flatMapCompletable { state ->
            Completable.defer {
                when (state.normalState.state) {
                    // STATE_NONE starts from the existing queue without asking for a new station
                    // track.
                    PlaybackStateCompat.STATE_NONE -> {
                        playInternal(addStation = false)
                    }
                    PlaybackStateCompat.STATE_PLAYING -> {
                        internalPlayer.pause()
                    }
                    // A paused radio continues through skipNext, the same call resume() makes, not
                    // through play.
                    PlaybackStateCompat.STATE_PAUSED -> {
                        internalPlayer.skipNext()
                    }
                    else -> {
                        // Any other state, such as buffering or stopped, completes without
                        // touching the player.
                        Completable.complete()
                    }
                }
            }
        }
    }

    override fun seekToPosition(ms: Long): Completable {
        return internalPlayer.seekTo(ms)
    }

    /**
     * Repeat mode is reset to NONE first, and the repeat mode read inside playInternal happens
     * after that reset completes; addStation = true is the only call site that asks for a new
     * station track.
     */
    override fun skipToNext(): Completable {
        return skipToNextTrack
            .setRepeatMode(RepeatMode.NONE)
            .andLazy { internalPlayer.play() }
            .andLazy { playInternal(addStation = true) }
    }

    override fun resume(): Completable {
        return internalPlayer.skipNext()
    }

    /**
     * This always rewinds the current track to zero and never moves to a previous track.
     */
    override fun rewindOrSkipToPrev(): Completable {
        return internalPlayer.seekTo(0L)
    }

    /**
     * Completes at once with no effect on the queue or player.
     */
    override fun skipToPrev(): Completable {
        return Completable.complete()
    }

    override fun undoDeletedTrack(deletedTrack: DeletedMediaTrack): Completable {
        return Completable.fromAction {
            logUndoDeleteUnsupported()
        }
    }

    override fun moveTrack(fromIndex: Int, toIndex: Int): Completable {
        return Completable.fromAction {
            logMoveTrackUnsupported()
        }
    }

    override fun rotateRepeatMode(): Completable {
        return Completable.fromAction {
            logRotateRepeatUnsupported()
        }
    }

    override fun rotateShuffleMode(): Completable {
        return Completable.fromAction {
            logRotateShuffleUnsupported()
        }
    }

    override fun deleteMediaTrackByIndex(index: Int): Completable {
        return Completable.fromAction {
            logDeleteMediaTrackUnsupported()
        }
    }

    override fun skipToIndexes(currentIndex: Int, targetIndex: Int): Completable {
        return Completable.fromAction {
            logSkipToIndexesUnsupported()
        }
    }

    override fun syncMediaTrackByPosition(currentIndex: Int, targetIndex: Int): Completable {
        return Completable.fromAction {
            logSyncUnsupported()
        }
    }

    override fun addToNextTrack(
        trackIds: List<String>,
        playlistId: String?,
        playlistType: MediaPlaylistType?,
        currentLogId: LogId?
    ): Completable {
        return Completable.fromAction {
            logAddToNextTrackUnsupported()
        }
    }

    override fun addToLastTrack(
        trackIds: List<String>,
        playlistId: String?,
        playlistType: MediaPlaylistType?,
        currentLogId: LogId?
    ): Completable {
        return Completable.fromAction {
            logAddToLastTrackUnsupported()
        }
    }

    override fun loadMoreMediaTracksIfNeeded(): Completable {
        return Completable.fromAction {
            logLoadMoreUnsupported()
        }
    }

    override fun pause(): Completable = internalPlayer.pause()

    /**
     * The refresh Completable is created when this chain is built but subscribed only after the
     * mode is set; with shouldPlay false the chain ends once the refresh completes.
     */
    override fun setPlaybackMode(playbackMode: PlaybackMode, shouldPlay: Boolean): Completable {
        return setPlaybackMode.setPlaybackMode(playbackMode)
            .andThen(refreshMediaTracksBySyncedMediaPlaylist.invoke())
            .andLazy { if (shouldPlay) playInternal(addStation = false) else Completable.complete() }
    }

    /**
     * The queue reset runs before play, so the player is resumed against the cleared queue.
     */
    override fun clearMediaQueue(): Completable = clearMediaQueue.invoke()
        .andLazy { internalPlayer.play() }

    /**
     * The queue is deleted before the player is stopped; if the deletion fails,
     * internalPlayer.stop is never reached.
     */
    override fun stop(): Completable = deleteMediaQueue()
        .andLazy { internalPlayer.stop() }

    /**
     * Unlike skipToNext this skips the extra play call and does not request a station track, so it
     * cross-fades only within the queue already loaded.
     */
    override fun endAndNext(): Completable {
        return skipToNextTrack.setRepeatMode(RepeatMode.NONE)
            .andLazy { playInternal(addStation = false) }
    }

    override fun play(): Completable = playInternal(addStation = false)

    // Radio queues need no connection or release step of their own.
    override fun connect(): Completable = Completable.complete()

    override fun release(): Completable = Completable.complete()

    override fun playByMediaQueueSource(mediaQueueSource: MediaQueueSource): Completable {
        return Completable.fromAction {
            logPlayMediaSourceUnsupported()
        }
    }

    /**
     * The radio source is loaded into the queue first; play and then the cross-fade run only after
     * loading completes, so playInternal reads the new queue.
     */
    override fun playByRadioMediaQueueSource(radioMediaQueueSource: RadioMediaQueueSource): Completable {
        return setMediaQueueByRadioMediaQueueSource.loadRadioQueue(radioMediaQueueSource)
            .andLazy { internalPlayer.play() }
            .andLazy { playInternal(addStation = false) }
    }

    /**
     * Local sources are not played here; subscribing only logs a warning and completes.
     */
    override fun playByLocalMediaQueueSource(localMediaQueueSource: LocalMediaQueueSource): Completable {
        return Completable.fromAction {
            logPlayLocalSourceUnsupported()
        }
    }
}
