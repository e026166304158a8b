/*
 * Declares an Rx operation that plays the given track ids of a playlist, starting at an index.
 */
package app.player.queue

import io.reactivex.rxjava3.core.Completable

interface PlaylistPlayer4 {
    fun playPlaylistTracks(playlistId: String, trackIndex: Int, trackIds: List<String>): Completable
}
