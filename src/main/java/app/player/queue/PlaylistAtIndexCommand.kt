/*
 * Declares how to play a playlist by id, starting from an optional track index or selected track
 * id, with an optional log id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface PlaylistAtIndexCommand {
    fun playPlaylistFromIndex(
        playlistId: String,
        trackIndex: Int?,
        selectedTrackId: String?,
        logId: LogId?
    ): Completable
}
