package app.artist.source

import app.artist.ArtistPlaylistSyncer
import g.a.u.b.c_2

class ArtistPlaylistsCommandSource(
    val artistPlaylistsCommand: ArtistPlaylistSyncer
) : ArtistPlaylistsSource {

    companion object {
        /**
         * The same 20 that ArtistPlaylistsPagedCommandSource sends to syncNextPlaylists.
         */
        private const val pageSize = 20
    }

    override fun getArtistPlaylists(artistId: String): c_2 {
        return artistPlaylistsCommand.syncPlaylists(artistId, pageSize)
    }
}
