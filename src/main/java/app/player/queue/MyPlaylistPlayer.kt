/*
 * Declares a playlist playback call that takes a playlist id and an optional log id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface MyPlaylistPlayer {

    fun playPlaylist(
        playlistId: String,
        interactionLogId: LogId?
    ): Completable
}
