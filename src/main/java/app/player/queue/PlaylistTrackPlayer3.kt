/*
 * Declares playback of a playlist by id, with an optional position and track id to start from and
 * an optional interaction log id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface PlaylistTrackPlayer3 {
    fun playPlaylistTrack(
        playlistId: String,
        playlistPosition: Int?,
        trackId: String?,
        interactionLogId: LogId?
    ): Completable
}
