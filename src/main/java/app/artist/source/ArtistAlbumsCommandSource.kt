package app.artist.source

import app.artist.ArtistAlbumsSaver
import g.a.u.b.c_2

class ArtistAlbumsCommandSource(
    private val artistAlbumsCommand: ArtistAlbumsSaver
) : ArtistAlbumsSource {

    companion object {
        /**
         * First-page size, the same 20 that ArtistAlbumsPagedCommandSource uses for later pages.
         */
        private const val pageSize = 20
    }

    override fun getArtistAlbums(artistId: String): c_2 {
        return artistAlbumsCommand.saveFirstPage(artistId, pageSize)
    }
}
