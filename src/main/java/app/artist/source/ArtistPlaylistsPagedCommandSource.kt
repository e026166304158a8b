package app.artist.source

import app.artist.ArtistPlaylistSyncer
import g.a.u.b.c_2

class ArtistPlaylistsPagedCommandSource(
    val artistPlaylistsCommand: ArtistPlaylistSyncer
) : ArtistPlaylistsPagedSource {

    companion object {
        /**
         * A plain val, not const, but fixed at 20 like the first-page source.
         */
        private val pageSize = 20
    }

    override fun getArtistPlaylistsPaged(artistId: String): c_2 {
        return artistPlaylistsCommand.syncNextPlaylists(artistId, pageSize)
    }
}
