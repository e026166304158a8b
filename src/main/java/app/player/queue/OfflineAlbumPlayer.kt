/*
 * Declares an Rx operation that queues an album for offline playback, given its id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface OfflineAlbumPlayer {

    fun playOfflineAlbum(albumId: String, interactionLogId: LogId?): Completable
}
