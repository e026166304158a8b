/*
 * Declares playback of an album by its id, returning a Completable.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface AlbumPlayer {

    fun playAlbum(
        albumId: String,
        interactionLogId: LogId?
    ): Completable
}
