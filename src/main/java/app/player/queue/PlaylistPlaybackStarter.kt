/*
 * Declares playlist playback by ID with an optional log ID.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface PlaylistPlaybackStarter {
    fun playPlaylist(playlistId: String, interactionLogId: LogId?): Completable
}
