/*
 * Merges player states with the QuaraTia stream via combineLatest, so each change to either source
 * re-emits the latest queue as adjusted by advanceQueueIfEnded.
 */
package app.room.flow

import app.player.PlayerObservables
import app.playermode.model.PlayerStates
import app.room.QuaraTiaProvider
import app.room.model.QuaraTia
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction

class PlayerAwareQuaraTiaProvider(
  val mediaPlayerQuery : PlayerObservables,
  val quaraTiaQuery : QuaraTiaProvider
) : QuaraTiaSource {
  companion object {
    public fun advanceQueueIfEnded(playerStates : PlayerStates, queue : QuaraTia) : QuaraTia {
      var q = queue
      // Queue ended: move the current index past the last track
      if (playerStates.roomState.isStopped && !queue.hasNext()) {
        // Only a stopped room whose queue has no next track gets here, e.g. index 4 becomes 5;
        // every other case returns the same queue instance.
        q = queue.copy(currentMediaTrackIndex = queue.currentMediaTrackIndex + 1)
      }
      return q
    }
  }

  override operator fun invoke() : Flowable<QuaraTia> {
    return Flowable.combineLatest(
      mediaPlayerQuery.observePlayerStates(),
      quaraTiaQuery.observeQuaraTia(),
      BiFunction { t, u ->
        advanceQueueIfEnded(
          playerStates = t,
          queue = u
        )
      }
    )
  }
}
