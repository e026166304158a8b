/*
 * Declares starting a playlist at an index within the given track ids.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface IndexedPlaylistPlayer {

    fun playIndexed(playlistId: String, index: Int, trackIds: List<String>): Completable
}
