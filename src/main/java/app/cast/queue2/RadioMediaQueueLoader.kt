/*
 * Builds a queue from a RadioMediaQueueSource by calling restoreQueueState with converted radio
 * playlists, no paging data and shuffle always NONE.
 */
package app.cast.queue2

import app.media.queue.MediaQueueOperations
import f.a.e.mediaqueue.converter.MediaPlaylistConverter
import fm.awa.data.media_player.dto.ShuffleMode
import fm.awa.data.player_controller.dto.RadioMediaQueueSource
import io.reactivex.rxjava3.core.Completable

class RadioMediaQueueLoader internal constructor(
    private val mediaQueueCommand: MediaQueueOperations,
    private val mediaPlaylistConverter: MediaPlaylistConverter
) : RadioMediaQueueSourceHandler {

    override fun loadRadioQueue(radioMediaQueueSource: RadioMediaQueueSource): Completable {
        // Unlike the other loaders, trackIndex is passed as given with no default, and the
        // conversion runs when loadRadioQueue is called.
        return mediaQueueCommand.restoreQueueState(
            mediaPlaylistConverter.convertRadioPlaylists(radioMediaQueueSource),
            radioMediaQueueSource.playlistIndex,
            radioMediaQueueSource.trackIndex,
            null,
            ShuffleMode.NONE
        )
    }
}
