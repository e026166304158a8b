/*
 * Declares playback of a media playlist chosen by id and type, with a newOrder flag and an
 * optional log id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

interface MediaPlaylistTypePlayer {

    fun playMediaPlaylistByType(
        id: String,
        type: MediaPlaylistType,
        newOrder: Boolean,
        interactionLogId: LogId?
    ): Completable
}
