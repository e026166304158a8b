/*
 * Declares how to play a whole playlist by id, with an optional log id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface PlaylistPlayCommand3 {
    fun playPlaylist(playlistId: String, logId: LogId?): Completable
}
