/*
 * Decides what happens when a track ends. It reads once whether the queue has a next track and
 * reads the current repeat mode once. It then picks one of three outcomes: trim the queue and
 * fail, do nothing, or cycle the repeat mode.
 */
package app.cast.queue2

import app.media.queue.MediaQueueObservables
import app.media.queue.MediaQueueOperations
import app.player.PlayerObservables
import fm.awa.common.rx.andLazy
import fm.awa.data.media_player.dto.RepeatMode
import fm.awa.data.media_queue.dto.MediaPosition
import fm.awa.player.domain.media_queue.command.SkipToNextTrackOnTrackEnd
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

class SkipToNextOnTrackEnd(
    private val mediaPlayerQuery: PlayerObservables,
    private val mediaQueueQuery: MediaQueueObservables,
    private val mediaQueueCommand: MediaQueueOperations
) : SkipToNextTrackOnTrackEnd {

    override fun invoke(): Completable {
        val hasNext: Maybe<Boolean> = mediaQueueQuery.getMediaQueue()
            .firstElement()
            .map { it.hasNext() }
        val repeatMode = mediaPlayerQuery.observeRepeatMode().firstElement()

        // zip waits for both values, and if either source ends without emitting, the Maybe is
        // empty and the Completable completes with no action.
        return Maybe.zip(hasNext, repeatMode) { hasNext, mode ->
            hasNext to mode
        }.flatMapCompletable { (hasNext, mode) ->
            when {
                // At the end of the queue with repeat off, the current playlist and track
                // positions go to removeTrackRange. andLazy then chains NextTrackNotFoundError,
                // whose Completable fails with NextTrackNotFoundException.
                !hasNext && mode == RepeatMode.NONE ->
                    mediaQueueQuery.getMediaPosition()
                        .flatMapCompletable { setIndexesToPosition(it) }
                        .andLazy(NextTrackNotFoundError)
                // Repeating a single track needs no queue change, so this case completes at once.
                // Every other case, including the end of the queue under other repeat modes, calls
                // cycleRepeatMode with the current mode.
                mode == RepeatMode.MEDIA_TRACK ->
                    Completable.complete()
                else ->
                    mediaQueueCommand.cycleRepeatMode(mode)
            }
        }
    }

    private fun setIndexesToPosition(position: MediaPosition): Completable =
        mediaQueueCommand.removeTrackRange(
            position.playlistPosition, position.trackPosition
        )

    /**
     * As a () -> Completable, it builds a new error Completable on each invoke instead of holding
     * one.
     */
    private object NextTrackNotFoundError : () -> Completable {
        override fun invoke(): Completable =
            Completable.error(SkipToNextTrackOnTrackEnd.NextTrackNotFoundException())
    }
}
