/*
 * Declares starting playback of a playlist chosen by its id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface PlaylistIdTrackPlayer {

    fun playById(playlistId: String, interactionLogId: LogId?): Completable
}
