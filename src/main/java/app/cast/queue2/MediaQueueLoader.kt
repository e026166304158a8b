/*
 * Builds a queue from a MediaQueueSource by calling restoreQueueState with converted playlists and
 * paging data. The source's shuffle mode is used with no fallback.
 */
package app.cast.queue2

import app.media.queue.MediaQueueOperations
import f.a.e.mediaqueue.converter.MediaPagingConverter
import f.a.e.mediaqueue.converter.MediaPlaylistConverter
import fm.awa.data.player_controller.dto.MediaQueueSource
import io.reactivex.rxjava3.core.Completable

class MediaQueueLoader internal constructor(
    private val mediaQueueCommand: MediaQueueOperations,
    private val mediaPlaylistConverter: MediaPlaylistConverter,
    private val mediaPagingConverter: MediaPagingConverter
) : MediaQueueSourceHandler {

    override fun loadQueue(mediaQueueSource: MediaQueueSource): Completable {
        // Both conversions run as soon as loadQueue is called, not on subscription, and a null
        // trackIndex becomes 0.
        return mediaQueueCommand.restoreQueueState(
            mediaPlaylistConverter.convertPlaylists(mediaQueueSource),
            mediaQueueSource.playlistIndex,
            mediaQueueSource.trackIndex ?: 0,
            mediaPagingConverter.convertPaging(mediaQueueSource),
            mediaQueueSource.initialShuffleMode
        )
    }
}
