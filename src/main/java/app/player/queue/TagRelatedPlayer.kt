/*
 * Declares two Rx operations for a tag: one plays a list of track ids, the other plays a list of
 * playlist ids from an optional index and a given track id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface TagRelatedPlayer {

    fun playTracksByTag(tagId: String, trackIds: List<String>, interactionLogId: LogId?): Completable

    fun playPlaylistsByTag(tagId: String, trackIndex: Int?, trackId: String, playlistIds: List<String>, interactionLogId: LogId?): Completable
}
