package app.artist.source

import app.artist.ArtistTracksSaver
import g.a.u.b.c_2

class ArtistTracksCommandSource(
    val artistTracksCommand: ArtistTracksSaver
) : ArtistTracksSource {

    companion object {
        /**
         * The same size as ArtistTracksPagedCommandSource, so both calls request 20 tracks.
         */
        private const val pageSize = 20
    }

    override fun getArtistTracks(artistId: String): c_2 {
        return artistTracksCommand.saveFirstPage(artistId, pageSize)
    }
}
