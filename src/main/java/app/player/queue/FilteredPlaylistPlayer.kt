/*
 * Declares two ways to start playback for an artist id and optional query text: the whole set,
 * optionally shuffled, or from a given position and track id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface FilteredPlaylistPlayer {

    fun playFiltered(
        artistId: String,
        isShuffleAll: Boolean,
        queryText: String?,
        shouldHeadsetOn: Boolean,
        interactionLogId: LogId?,
    ): Completable

    fun playFilteredAt(
        artistId: String,
        position: Int,
        trackId: String,
        queryText: String?,
        shouldHeadsetOn: Boolean,
        interactionLogId: LogId?
    ): Completable
}
