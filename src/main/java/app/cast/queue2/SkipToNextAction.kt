/*
 * Implements RepeatModeSetter by passing the given RepeatMode to
 * MediaQueueOperations.cycleRepeatMode and returning that Completable.
 */
package app.cast.queue2

import app.media.queue.MediaQueueOperations
import fm.awa.data.media_player.dto.RepeatMode
import io.reactivex.rxjava3.core.Completable

class SkipToNextAction(
    private val mediaQueueCommand: MediaQueueOperations
) : RepeatModeSetter {

    override fun setRepeatMode(repeatMode: RepeatMode): Completable =
        mediaQueueCommand.cycleRepeatMode(repeatMode)

}
