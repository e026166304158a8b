/*
 * Declares an Rx operation that plays a playlist, optionally starting from a given track index or
 * track id, with an optional log id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface PlaylistTrackPlayer4 {
    fun playPlaylistTrack(
        playlistId: String,
        trackIndex: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable
}
