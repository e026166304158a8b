/*
 * Declares one Completable-returning operation that takes an id named artistId and an optional
 * interaction log id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface PlaylistPlayCommand {
    fun playPlaylist(artistId: String, interactionLogId: LogId?): Completable
}
