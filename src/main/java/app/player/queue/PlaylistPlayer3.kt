/*
 * Declares starting playback of a playlist by ID as a Completable.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId

import io.reactivex.rxjava3.core.Completable

interface PlaylistPlayer3 {
    fun playPlaylist(playlistId: String, interactionLogId: LogId?): Completable
}
