package app.artist.source

import app.artist.ArtistAlbumsFirstPageSaver
import g.a.u.b.c_2

class RelatedArtistCommandSource(
    private val relatedArtistCommand: ArtistAlbumsFirstPageSaver
) : RelatedArtistSource {

    companion object {
        /**
         * Page size of 20, handed to saveFirstPage together with the artist id.
         */
        private const val pageSize = 20
    }

    override fun getRelatedArtist(artistId: String): c_2 {
        return relatedArtistCommand.saveFirstPage(artistId, pageSize)
    }
}
