/*
 * Turns player-state changes into a stream of the current track from whichever queue is active.
 * invoke subscribes to the player states, observeActiveQueue picks the normal media queue or the
 * room queue by active type, and each queue emission is then mapped to its current track. A queue
 * with no current track produces no emission instead of a null.
 */
package app.player.queue.provider

import app.media.queue.MediaQueueObservables
import app.player.PlayerObservables
import app.playermode.model.PlayerStates
import app.room.QuaraTiaProvider
import fm.awa.data.media_player.dto.PlayerQueue
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

class CurrentMediaTrackProviderImpl(
  private val mediaPlayerQuery: PlayerObservables,
  private val mediaQueueQuery: MediaQueueObservables,
  private val quaraTiaQuery: QuaraTiaProvider,
) : CurrentMediaTrackProvider {

  override fun invoke(): Flowable<MediaTrack> {
    // Each player-state emission switches to the queue for its active type, and tracks come only
    // from the latest active queue.
    return mediaPlayerQuery.observePlayerStates()
      .switchMap(::observeActiveQueue)
      .flatMapMaybe(::currentTrackMaybe)
  }

  private fun observeActiveQueue(playerStates: PlayerStates): Flowable<out PlayerQueue> {
    // The when is an exhaustive expression over the two active types, so adding a type will not
    // compile until a branch is added here.
    return when (playerStates.activeType) {
      PlayerStates.ActiveType.NORMAL -> mediaQueueQuery.getMediaQueue()
      PlayerStates.ActiveType.ROOM -> quaraTiaQuery.observeQuaraTia()
    }
  }

  private fun currentTrackMaybe(queue: PlayerQueue): Maybe<MediaTrack> {
    // fromCallable completes empty when the callable returns null, so flatMapMaybe skips such
    // queues instead of failing the stream.
    return Maybe.fromCallable { currentMediaTrack(queue) }
  }

  private fun currentMediaTrack(queue: PlayerQueue): MediaTrack? {
    return queue.currentMediaTrack
  }
}
