/*
 * Implements PlaybackController over a media queue and a PlayerControl. Queue commands change
 * which track is current, then playInternal reads the queue and the repeat mode once and asks the
 * player to cross-fade to the current track, with the next one for that mode. The skip commands
 * follow one order: change the queue, call internalPlayer.play, then playInternal. Reads of repeat
 * mode, player state and position take only their stream's first element, so each command acts on
 * one snapshot. Subclasses load their own queues and may extend playInternal, which every play
 * path here goes through.
 */
package app.playback.notify.v2

import android.support.v4.media.session.PlaybackStateCompat
import app.cast.control.PlaybackController
import app.cast.queue2.CompletableAction
import app.cast.queue2.DeletedTrackCommand
import app.cast.queue2.IndexPairSync
import app.cast.queue2.MediaTrackIndexHandler
import app.cast.queue2.QueueIndexSource
import app.cast.queue2.RepeatModeSetter
import app.cast.queue2.RepeatModeSource
import app.cast.queue2.ShuffleResetSource
import app.playback.provider.PlayerPositionProvider
import app.playback.queue.sync.CurrentMediaQueueQuery
import app.player.action.PlaybackModeAction
import app.player.action.RepeatModeAction
import app.player.action.ShuffleModeAction
import app.player.queue.provider.PlayerStateProvider
import app.player.queue.provider.RepeatModeProvider
import app.player4.PlayerControl
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.zip
import fm.awa.data.media_player.dto.PlaybackMode
import fm.awa.data.media_queue.dto.DeletedMediaTrack
import fm.awa.player.domain.media_queue.command.SkipToNextTrackOnTrackEnd
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit

/**
 * What the normal and local queue controllers share: the queue commands and the internal player,
 * cross-fading to the queue's current track after each change. Each subclass loads its own kind of
 * queue.
 */
internal abstract class QueuePlayerController(
    protected val internalPlayer: PlayerControl,
    private val getCurrentMediaQueue: CurrentMediaQueueQuery,
    private val observeRepeatMode: RepeatModeProvider,
    private val observePlayerStates: PlayerStateProvider,
    private val observePlayerPosition: PlayerPositionProvider,
    private val skipToNextTrack: RepeatModeSetter,
    private val skipToPrevTrack: RepeatModeSource,
    private val skipToNextTrackOnTrackEnd: SkipToNextTrackOnTrackEnd,
    private val skipToIndexes: MediaTrackIndexHandler,
    private val deleteMediaTrackByIndex: QueueIndexSource,
    private val undoDeletedTrack: DeletedTrackCommand,
    private val moveMediaTrackIndex: IndexPairSync,
    private val clearMediaQueue: ShuffleResetSource,
    private val rotateShuffleMode: ShuffleModeAction,
    private val rotateRepeatMode: RepeatModeAction,
    private val setPlaybackMode: PlaybackModeAction,
    private val refreshMediaTracksBySyncedMediaPlaylist: CompletableAction
) : PlaybackController {

    /**
     * Reads the queue and the first repeat mode once and cross-fades to the current track. With no
     * current track nothing plays and the chain completes.
     */
    protected open fun playInternal(): Completable {
        // The repeat mode is read fresh on each call, so a mode changed since the last play is
        // used for the next track.
        return zip(getCurrentMediaQueue(), observeRepeatMode().firstElement())
            .flatMapCompletable { (queue, repeat) ->
                val current = queue.currentMediaTrack
                // Both the current track and the track after it under this repeat mode go to
                // crossFade.
                if (current != null) internalPlayer.crossFade(current, queue.getNextMediaTrack(repeat))
                else Completable.complete()
            }
    }

    override fun toggleResumePause(): Completable {
        // Only the first player state is read, so the branch acts on a single snapshot.
        return observePlayerStates().firstElement().flatMapCompletable { state ->
            Completable.defer {
                // Completable.defer builds the branch's Completable only on subscription, after
                // the state snapshot has been taken.
                when (state.normalState.state) {
                    // With no playback state yet, the queue's current track is started through
                    // playInternal.
                    PlaybackStateCompat.STATE_NONE -> playInternal()
                    // A playing player is paused.
                    PlaybackStateCompat.STATE_PLAYING -> internalPlayer.pause()
                    PlaybackStateCompat.STATE_PAUSED -> internalPlayer.skipNext()
                    else -> Completable.complete()
                }
            }
        }
    }

    /**
     * Milliseconds go straight to the player, with no clamping here.
     */
    override fun seekToPosition(ms: Long): Completable = internalPlayer.seekTo(ms)

    override fun skipToNext(): Completable {
        // The first repeat mode goes to the skip command before the player restarts on the new
        // current track.
        return observeRepeatMode().firstElement()
            .flatMapCompletable { skipToNextTrack.setRepeatMode(it) }
            .andLazy { internalPlayer.play() }
            .andLazy { playInternal() }
    }

    override fun resume(): Completable = internalPlayer.skipNext()

    override fun skipToPrev(): Completable {
        // Mirrors skipToNext, using the previous-track command instead.
        return observeRepeatMode().firstElement()
            .flatMapCompletable { skipToPrevTrack.setRepeatMode(it) }
            .andLazy { internalPlayer.play() }
            .andLazy { playInternal() }
    }

    /**
     * Past the threshold the current track restarts, otherwise playback moves to the previous
     * track.
     */
    override fun rewindOrSkipToPrev(): Completable {
        return observePlayerPosition().firstElement()
            .flatMapCompletable { position ->
                Completable.defer {
                    // With the 3000 ms threshold, a position of 4500 ms restarts the track at 0.
                    // Exactly 3000 ms is not greater, so playback moves to the previous track.
                    if (position.actual > rewindThresholdMillis) seekToPosition(0L) else skipToPrev()
                }
            }
    }

    override fun undoDeletedTrack(deletedTrack: DeletedMediaTrack): Completable = undoDeletedTrack.deleteTrack(deletedTrack)

    /**
     * Indices are forwarded unchanged; no playInternal follows, so moving tracks does not change
     * what is playing.
     */
    override fun moveTrack(fromIndex: Int, toIndex: Int): Completable = moveMediaTrackIndex(fromIndex, toIndex)

    override fun rotateRepeatMode(): Completable = rotateRepeatMode.invoke()

    override fun rotateShuffleMode(): Completable = rotateShuffleMode.invoke()

    /**
     * Forwarded with no playInternal afterwards, so the player is not restarted here.
     */
    override fun deleteMediaTrackByIndex(index: Int): Completable = deleteMediaTrackByIndex.skipToIndex(index)

    override fun skipToIndexes(mediaPlaylistIndex: Int, mediaTrackIndex: Int): Completable {
        // Once the queue points at the given playlist and track indices, the player starts and
        // cross-fades to that track.
        return skipToIndexes.updateTrackIndices(mediaPlaylistIndex, mediaTrackIndex)
            .andLazy { internalPlayer.play() }
            .andLazy { playInternal() }
    }

    override fun pause(): Completable = internalPlayer.pause()

    override fun setPlaybackMode(playbackMode: PlaybackMode, shouldPlay: Boolean): Completable {
        // The tracks are refreshed only after the mode is set. With shouldPlay false the queue
        // changes but the playing track stays.
        return setPlaybackMode.setPlaybackMode(playbackMode)
            .andThen(refreshMediaTracksBySyncedMediaPlaylist.invoke())
            .andLazy { if (shouldPlay) playInternal() else Completable.complete() }
    }

    override fun clearMediaQueue(): Completable = clearMediaQueue.invoke()

    override fun stop(): Completable = internalPlayer.stop()

    /**
     * At the end of a queue without repeat, the player stops instead of moving on.
     */
    override fun endAndNext(): Completable {
        return skipToNextTrackOnTrackEnd()
            .andLazy { playInternal() }
            .onErrorResumeNext {
                // Only NextTrackNotFoundException becomes a stop; any other error, from the skip
                // or from playInternal, still reaches the caller.
                if (it is SkipToNextTrackOnTrackEnd.NextTrackNotFoundException) internalPlayer.stop()
                else Completable.error(it)
            }
    }

    /**
     * Plays the queue's current track as it is, with no queue change and no internalPlayer.play
     * call first.
     */
    override fun play(): Completable = playInternal()

    // Queues need no connection or release step of their own.
    override fun connect(): Completable = Completable.complete()

    override fun release(): Completable = Completable.complete()

    companion object {
        // 3 seconds, or 3000 ms, the position past which rewindOrSkipToPrev restarts the track.
        private val rewindThresholdMillis = TimeUnit.SECONDS.toMillis(3)
    }
}
