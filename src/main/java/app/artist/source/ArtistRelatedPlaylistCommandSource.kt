package app.artist.source

import app.artist.ArtistRelatedPlaylistSyncer
import g.a.u.b.c_2

class ArtistRelatedPlaylistCommandSource(
    private val artistRelatedPlaylistCommand: ArtistRelatedPlaylistSyncer
) : ArtistRelatedPlaylistSource {

    companion object {
        /**
         * Passed as the page size to fetchRelatedPlaylists; the artist id is forwarded unchanged.
         */
        private const val pageSize = 20
    }

    override fun getArtistRelatedPlaylist(artistId: String): c_2 {
        return artistRelatedPlaylistCommand.fetchRelatedPlaylists(artistId, pageSize)
    }
}
