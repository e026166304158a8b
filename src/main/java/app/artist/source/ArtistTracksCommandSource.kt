/*
 * Has the track saver save an artist's first track page with page size 20, returning its
 * Completable.
 */
package app.artist.source

import app.artist.ArtistTracksSaver
import io.reactivex.rxjava3.core.Completable

class ArtistTracksCommandSource(
    val artistTracksCommand: ArtistTracksSaver
) : ArtistTracksSource {

    companion object {
        private const val pageSize = 20
    }

    override fun getArtistTracks(artistId: String): Completable {
        return artistTracksCommand.saveFirstPage(artistId, pageSize)
    }
}
