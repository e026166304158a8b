/*
 * Declares playing a playlist track by playlist, album and optional track position.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId

import io.reactivex.rxjava3.core.Completable

interface RankedPlaylistTrackPlayer {
    fun playPlaylistTrack(playlistId: String, albumId: String, trackIndex: Int?, trackId: String?, interactionLogId: LogId?): Completable
}
