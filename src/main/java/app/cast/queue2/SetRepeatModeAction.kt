/*
 * Implements RepeatModeSource by forwarding the requested RepeatMode unchanged to
 * MediaQueueOperations.setRepeatMode and returning that Completable.
 */
package app.cast.queue2

import app.media.queue.MediaQueueOperations
import fm.awa.data.media_player.dto.RepeatMode
import io.reactivex.rxjava3.core.Completable

class SetRepeatModeAction(
    private val mediaQueueCommand: MediaQueueOperations
) : RepeatModeSource {

    override fun setRepeatMode(repeatMode: RepeatMode): Completable =
        mediaQueueCommand.setRepeatMode(repeatMode)
}
