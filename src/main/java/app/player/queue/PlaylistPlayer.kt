/*
 * Declares playing a playlist by its id, with an optional log id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface PlaylistPlayer {
    fun playPlaylist(playlistId: String, interactionLogId: LogId?): Completable
}
