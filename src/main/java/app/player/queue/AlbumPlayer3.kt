/*
 * Contract for starting album playback by album id, returning a Completable.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface AlbumPlayer3 {
    fun playAlbum(albumId: String, interactionLogId: LogId?): Completable
}
