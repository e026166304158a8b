package app.artist.source

import app.artist.ArtistSyncer
import g.a.u.b.c_2

class ArtistCommandSource(
    private val artistCommand: ArtistSyncer
) : ArtistSource {
    /**
     * Delegates straight to ArtistSyncer.sync and returns its result unchanged.
     */
    override fun getArtist(artistId: String): c_2 {
        return artistCommand.sync(artistId)
    }
}
