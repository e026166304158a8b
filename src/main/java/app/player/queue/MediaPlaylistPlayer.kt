/*
 * Declares playback of a media playlist by id and type, with an optional start position and name
 * and a newOrder flag.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

interface MediaPlaylistPlayer {

    fun playMediaPlaylist(
        id: String,
        position: Int?,
        name: String?,
        type: MediaPlaylistType,
        newOrder: Boolean,
        interactionLogId: LogId?
    ): Completable
}
