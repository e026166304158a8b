package app.artist.source

import app.artist.ArtistTracksSaver
import g.a.u.b.c_2

class ArtistTracksPagedCommandSource(
    private val artistTracksCommand: ArtistTracksSaver
) : ArtistTracksPagedSource {

    companion object {
        /**
         * Requests 20 tracks per call, the same size as the first page.
         */
        private val pageSize = 20
    }

    override fun getArtistTracksPaged(artistId: String): c_2 {
        return artistTracksCommand.saveNextPage(artistId, pageSize)
    }
}
