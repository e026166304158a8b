/*
 * Declares two ways to play a playlist from its id and explicit track ids: from the start, or from
 * an optional track index or selected track.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface PlaylistPlayCommands {
    fun playPlaylistById(playlistId: String, trackIds: List<String>, logId: LogId?): Completable
    fun playPlaylistAt(
        playlistId: String,
        trackIds: List<String>,
        trackIndex: Int?,
        selectedTrackId: String?,
        logId: LogId?
    ): Completable
}
