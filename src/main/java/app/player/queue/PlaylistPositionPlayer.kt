/*
 * Declares playing a playlist from a position, with an optional offset, sort order and log id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface PlaylistPositionPlayer {
    fun playPlaylistAt(
        playlistId: String,
        position: Int,
        offset: Int?,
        sortOrder: String?,
        interactionLogId: LogId?,
    ): Completable
}
