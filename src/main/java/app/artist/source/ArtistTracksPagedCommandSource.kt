/*
 * Has the track saver save an artist's next track page with page size 20, returning its
 * Completable unchanged.
 */
package app.artist.source

import app.artist.ArtistTracksSaver
import io.reactivex.rxjava3.core.Completable

class ArtistTracksPagedCommandSource(
    private val artistTracksCommand: ArtistTracksSaver
) : ArtistTracksPagedSource {

    companion object {
        private val pageSize = 20
    }

    override fun getArtistTracksPaged(artistId: String): Completable {
        return artistTracksCommand.saveNextPage(artistId, pageSize)
    }
}
