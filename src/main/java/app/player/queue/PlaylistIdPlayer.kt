/*
 * Declares starting playback by playlist id, or from a track within a playlist given by an
 * optional id and type.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlaylistType
import io.reactivex.rxjava3.core.Completable

interface PlaylistIdPlayer {

    fun playByPlaylistId(playlistId: String, interactionLogId: LogId?): Completable

    fun playByPlaylistType(
    trackId: String,
    mediaPlaylistId: String?,
    mediaPlaylistType: MediaPlaylistType?,
    interactionLogId: LogId?
  ): Completable
}
