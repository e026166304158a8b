/*
 * Contract for playing an artist's tracks from a position, with optional artwork position and
 * track id.
 */
package app.player.queue

import fm.awa.data.logging.dto.LogId
import io.reactivex.rxjava3.core.Completable

interface ArtistTrackPlayer {
    fun playArtistTrack(artistId: String, position: Int, artworkIds: String, artworksPosition: Int?, trackId: String?, interactionLogId: LogId?): Completable
}
