/*
 * Decides once whether playback is far enough into the current track for rewind to be available.
 * invoke takes only the first playback position together with the current track and compares them.
 * If either source is empty, zip completes empty and the answer is false.
 */
package app.player.queue.provider

import app.media.queue.MediaQueueObservables
import app.player.PlayerObservables
import fm.awa.data.media_queue.dto.MediaTrack
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit

class RewindAvailableProviderImpl(
  private val mediaPlayerQuery: PlayerObservables,
  private val mediaQueueQuery: MediaQueueObservables,
) : RewindAvailableProvider {

  override fun invoke(): Single<Boolean> {
    return Maybe.zip(
      mediaPlayerQuery.observePlaybackPosition().firstElement(),
      mediaQueueQuery.getCurrentMediaTrack(),
    ) { position, mediaTrack -> aboveRewindThreshold(position, mediaTrack) }
      .defaultIfEmpty(false)
  }

  private fun aboveRewindThreshold(position: Long, mediaTrack: MediaTrack): Boolean {
    // Position is measured from the track's start offset: position 5000 with start 1000 gives
    // 4000, above 3000, so true; a difference of exactly 3000 gives false.
    return position - mediaTrack.trackCondition.start > THRESHOLD_REWIND_TIME
  }

  companion object {
    private val THRESHOLD_REWIND_TIME = TimeUnit.SECONDS.toMillis(3)
  }
}
