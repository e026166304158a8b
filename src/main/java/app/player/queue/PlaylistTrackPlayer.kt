/*
 * Declares playing a playlist from an album, with optional track index or ID.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId

import io.reactivex.rxjava3.core.Completable

interface PlaylistTrackPlayer {
    fun playPlaylistAt(playlistId: String, albumId: String, trackIndex: Int?, trackId: String?, interactionLogId: LogId?): Completable
}
