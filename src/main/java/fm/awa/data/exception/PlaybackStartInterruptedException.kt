/*
 * Abstract IllegalStateException that carries three queue sources to whatever catches it, exposed
 * as public properties.
 */
package fm.awa.data.exception

import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource

abstract class PlaybackStartInterruptedException(
    val mediaQueueSource: MediaQueueSource,
    val radioMediaQueueSource: RadioMediaQueueSource,
    val localMediaQueueSource: LocalMediaQueueSource,
) : IllegalStateException() {
    /**
     * Only subtype shown. It adds the room id and passes all three queue sources unchanged to the
     * base constructor.
     */
    class RoomConnecting(
        val roomId: String,
        mediaQueueSource: MediaQueueSource,
        radioMediaQueueSource: RadioMediaQueueSource,
        localMediaQueueSource: LocalMediaQueueSource,
    ) : PlaybackStartInterruptedException(mediaQueueSource, radioMediaQueueSource, localMediaQueueSource)
}
