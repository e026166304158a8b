/*
 * Declares one Completable-returning operation that takes an album id, a playlist index and a
 * playlist id, plus an optional start track and log id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface PlaylistTrackCommand {
    fun playTrackInPlaylist(albumId: String, playlistIndex: Int, playlistId: String, trackIndex: Int?, trackId: String?, interactionLogId: LogId?): Completable
}
