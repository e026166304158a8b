/*
 * Declares playing a playlist by id, with an optional log id, as a Completable.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId

import io.reactivex.rxjava3.core.Completable

interface PlaylistIdPlayback {
    fun playPlaylistById(playlistId: String, interactionLogId: LogId?): Completable
}
