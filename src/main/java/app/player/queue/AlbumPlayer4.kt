/*
 * Declares playing an album by its id as a Completable, with an optional interaction log id
 * attached.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

internal interface AlbumPlayer4 {

    fun playAlbum(
        albumId: String,
        interactionLogId: LogId?
    ): Completable

}
